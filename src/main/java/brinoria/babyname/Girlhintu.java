/*
 * Shows a full-screen grid of tagged buttons, records the religion preference as hindu, and turns
 * each tap into a stored value plus navigation. A tap saves AppUtils.convertLetter of some value
 * to the MyPref preferences under the key Girlhintu, then starts Girllisthintu. Buttons reaching
 * click take that value from their tag, while button4 and button78 get code listeners in onCreate
 * that save a fixed literal instead. onCreate must finish before any tap, as it creates the shared
 * editor; onResume then shows the ad area only when a network is available.
 */
package brinoria.babyname;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Girlhintu extends AppCompatActivity {
    Typeface typeface;
    SharedPreferences.Editor prefsEditor;
    /**
     * Holds the tag of the most recent tap handled by click, overwritten on each call.
     */
    String selectedTag;
    LinearLayout adsLayout;
    RelativeLayout adsContainer;

    Toolbar toolbar;
    TextView tamilTitleText;
    TextView toolbarTitleText;
    /**
     * Handler with the (View) signature an XML onClick attribute requires; the saved value comes
     * from the tapped view's tag, and a view without a tag makes toString() throw a
     * NullPointerException.
     */
    public void click(View view){
        selectedTag = view.getTag().toString();
        Intent intent = new Intent(Girlhintu.this, Girllisthintu.class);

        // Same Girlhintu key that Girlchristin.click writes, so whichever screen was tapped last
        // decides the stored value.
        prefsEditor.putString("Girlhintu", AppUtils.convertLetter("" + selectedTag));
        // commit() is synchronous, so the value is persisted before startActivity launches
        // Girllisthintu.
        prefsEditor.commit();
        startActivity(intent);

    }
    /**
     * References filled in onCreate; beyond the lookups, only button4, button73 and button78 are
     * configured in code.
     */
    Button button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,
            button11,button12,button13,button14,button15,button16,button17,button18,button19,button20,
            button21,button22,button23,button24,button25,button26,button27,button28,button29,button30,
            button31,button32,button33,button34,button35,button36,button37,button38,button39,button40,
            button41,button42,button43,button44,button45,button46,button47,button48,button49,button50,
            button51,button52,button53,button54,button55,button56,button57,button58,button59,button60,
            button61,button62,button63,button64,button65,button66,button67,button68,button69,button70,
            button71,button72,button73,button74,button75,button76,button77,button78,button79,button80,
            button81,button82,button83,button84,button85,button86,button87,button88,button89,button90,
            button91,button92,button93,button94,button95,button96,button97,button98,button99,button100,
            button101,button102,button103,button104,button105,button106,button107;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the status bar is hidden from the
        // window's first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // girlletters must contain the ids looked up below; a missing one gives a null field, and
        // the calls made on button4, button73 or button78 would then throw.
        setContentView(R.layout.girlletters);

        // The typeface from baamini.ttf is shared by the heading text view and, further down, by
        // button73.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        tamilTitleText = (TextView) findViewById(R.id.txttamiltrs);
        tamilTitleText.setTypeface(typeface);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Blanks the action bar's own title so only the txttool TextView shows one;
        // getSupportActionBar() is non-null here because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setTitle("");
        // Records hindu under the religion key on every creation, including re-creation after a
        // configuration change.
        MainActivity.prefs.putString(Girlhintu.this, "religion", "hindu");

        toolbarTitleText = (TextView) findViewById(R.id.txttool);
        toolbarTitleText.setText(R.string.girlinthu);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's navigation icon triggers the same behaviour as the system back button,
        // which by default finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();

            }
        });
        // Application-context editor for MyPref, shared by click and the two code listeners; taps
        // only arrive after onCreate returns, so it always exists by then.
        prefsEditor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();
        // Looked up early because onResume dereferences it on every resume.
        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        button1 = (Button) findViewById(R.id.butta1);
        button2 = (Button) findViewById(R.id.butta2);
        button3 = (Button) findViewById(R.id.butta3);
        button4 = (Button) findViewById(R.id.butta4);
        button5 = (Button) findViewById(R.id.butta5);
        button6 = (Button) findViewById(R.id.butta6);
        button7 = (Button) findViewById(R.id.butta7);
        button8 = (Button) findViewById(R.id.butta8);
        button9 = (Button) findViewById(R.id.butta9);
        button10 = (Button) findViewById(R.id.butta10);
        button11 = (Button) findViewById(R.id.butta11);
        button12 = (Button) findViewById(R.id.butta12);
        button13 = (Button) findViewById(R.id.butta13);
        button14 = (Button) findViewById(R.id.butta14);
        button15 = (Button) findViewById(R.id.butta15);
        button16 = (Button) findViewById(R.id.butta16);
        button17 = (Button) findViewById(R.id.butta17);
        button18 = (Button) findViewById(R.id.butta18);
        button19 = (Button) findViewById(R.id.butta19);
        button20 = (Button) findViewById(R.id.butta20);
        button21 = (Button) findViewById(R.id.butta21);
        button22 = (Button) findViewById(R.id.butta22);
        button23 = (Button) findViewById(R.id.butta23);
        button24 = (Button) findViewById(R.id.butta24);
        button25 = (Button) findViewById(R.id.butta25);
        button26 = (Button) findViewById(R.id.butta26);
        button27 = (Button) findViewById(R.id.butta27);
        button28 = (Button) findViewById(R.id.butta28);
        button29 = (Button) findViewById(R.id.butta29);
        button30 = (Button) findViewById(R.id.butta30);
        button31 = (Button) findViewById(R.id.butta31);
        button32 = (Button) findViewById(R.id.butta32);
        button33 = (Button) findViewById(R.id.butta33);
        button34 = (Button) findViewById(R.id.butta34);
        button35 = (Button) findViewById(R.id.butta35);
        button36 = (Button) findViewById(R.id.butta36);
        button37 = (Button) findViewById(R.id.butta37);
        button38 = (Button) findViewById(R.id.butta38);
        button39 = (Button) findViewById(R.id.butta39);
        button40 = (Button) findViewById(R.id.butta40);
        button41 = (Button) findViewById(R.id.butta41);
        button42 = (Button) findViewById(R.id.butta42);
        button43 = (Button) findViewById(R.id.butta43);
        button44 = (Button) findViewById(R.id.butta44);
        button45 = (Button) findViewById(R.id.butta45);
        button46 = (Button) findViewById(R.id.butta46);
        button47 = (Button) findViewById(R.id.butta47);
        button48 = (Button) findViewById(R.id.butta48);
        button49 = (Button) findViewById(R.id.butta49);
        button50 = (Button) findViewById(R.id.butta50);
        button51 = (Button) findViewById(R.id.butta51);
        button52 = (Button) findViewById(R.id.butta52);
        button53 = (Button) findViewById(R.id.butta53);
        button54 = (Button) findViewById(R.id.butta54);
        button55 = (Button) findViewById(R.id.butta55);
        button56 = (Button) findViewById(R.id.butta56);
        button57 = (Button) findViewById(R.id.butta57);
        button58 = (Button) findViewById(R.id.butta58);
        button59 = (Button) findViewById(R.id.butta59);
        button60 = (Button) findViewById(R.id.butta60);
        button61 = (Button) findViewById(R.id.butta61);
        button62 = (Button) findViewById(R.id.butta62);
        button63 = (Button) findViewById(R.id.butta63);
        button64 = (Button) findViewById(R.id.butta64);
        button65 = (Button) findViewById(R.id.butta65);
        button66 = (Button) findViewById(R.id.butta66);
        button67 = (Button) findViewById(R.id.butta67);
        button68 = (Button) findViewById(R.id.butta68);
        button69 = (Button) findViewById(R.id.butta69);
        button70 = (Button) findViewById(R.id.butta70);
        button71 = (Button) findViewById(R.id.butta71);
        button72 = (Button) findViewById(R.id.butta72);
        button73 = (Button) findViewById(R.id.butta73);
        button74 = (Button) findViewById(R.id.butta74);
        // button73 is styled here, after its lookup two lines up; moving these calls above that
        // lookup would hit a null field.
        button73.setTypeface(typeface);
        // setTextSize(float) takes scaled pixels, so 22 means 22 sp and follows the user's
        // font-size setting.
        button73.setTextSize(22);
        button75 = (Button) findViewById(R.id.butta75);
        button76 = (Button) findViewById(R.id.butta76);
        button77 = (Button) findViewById(R.id.butta77);
        button78 = (Button) findViewById(R.id.butta78);
        button79 = (Button) findViewById(R.id.butta79);
        button80 = (Button) findViewById(R.id.butta80);
        button81 = (Button) findViewById(R.id.butta81);
        button82 = (Button) findViewById(R.id.butta82);
        button83 = (Button) findViewById(R.id.butta83);
        button84 = (Button) findViewById(R.id.butta84);
        button85 = (Button) findViewById(R.id.butta85);
        button86 = (Button) findViewById(R.id.butta86);
        button87 = (Button) findViewById(R.id.butta87);
        button88 = (Button) findViewById(R.id.butta88);
        button89 = (Button) findViewById(R.id.butta89);
        button90 = (Button) findViewById(R.id.butta90);
        button91 = (Button) findViewById(R.id.butta91);
        button92 = (Button) findViewById(R.id.butta92);
        button93 = (Button) findViewById(R.id.butta93);
        button94 = (Button) findViewById(R.id.butta94);
        button95 = (Button) findViewById(R.id.butta95);
        button96 = (Button) findViewById(R.id.butta96);
        button97 = (Button) findViewById(R.id.butta97);
        button98 = (Button) findViewById(R.id.butta98);
        button99 = (Button) findViewById(R.id.butta99);
        button100 = (Button) findViewById(R.id.butta100);
        button101= (Button) findViewById(R.id.butta101);
        button102= (Button) findViewById(R.id.butta102);
        button103= (Button) findViewById(R.id.butta103);
        button104= (Button) findViewById(R.id.butta104);
        button105= (Button) findViewById(R.id.butta105);
        button106= (Button) findViewById(R.id.butta106);
        button107= (Button) findViewById(R.id.button100);
        adsLayout = (LinearLayout) findViewById(R.id.ads);

        // A listener set in code replaces any onClick handler attached from the layout, so this
        // button ignores its tag and always saves the converted "<" literal.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Girlhintu.this, Girllisthintu.class);

                // Prefixing "" turns a null result from convertLetter into the text null instead
                // of storing a null value.
                prefsEditor.putString("Girlhintu", "" + AppUtils.convertLetter("<"));
                prefsEditor.commit();
                startActivity(intent);

            }
        });
        // Same override pattern as button4, here saving the converted "&" literal regardless of
        // the button's tag.
        button78.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Girlhintu.this, Girllisthintu.class);

                prefsEditor.putString("Girlhintu", "" + AppUtils.convertLetter("&"));
                prefsEditor.commit();
                startActivity(intent);

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on each resume, so coming back from Girllisthintu updates the ad area to
        // the current connectivity.
        if(AppUtils.isNetworkAvailable(this)) {
            adsContainer.setVisibility(View.VISIBLE);
            // Only an existing MainActivity.adView leads to a banner being placed in adsLayout;
            // with a null adView the container stays visible but nothing is added here.
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adsLayout);
            }
        }
        else {
            // GONE removes the ad area from layout so it takes no space while offline.
            adsContainer.setVisibility(View.GONE);
        }
    }

}
