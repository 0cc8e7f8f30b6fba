/*
 * Presents a full-screen grid of tagged buttons and turns a tap into a stored selection plus
 * navigation. click reads the tapped view's tag, passes it through AppUtils.convertLetter, commits
 * the result to the MyPref preferences under the key Girlhintu and then starts Girllistchristin.
 * onCreate must run first, because it creates the editor that click writes through; it also
 * records the religion preference and sets up the toolbar and views. onResume re-checks network
 * availability whenever the screen comes to the front and shows or hides the ad area to match.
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

public class Girlchristin extends AppCompatActivity {
    Typeface typeface;
    /**
     * Editor for the MyPref preferences file, created in onCreate and reused by every tap; it
     * stays null until onCreate has run.
     */
    SharedPreferences.Editor prefsEditor;
    LinearLayout adsLayout;
    RelativeLayout adsContainer;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    Button button11;
    Button button12;
    Button button13;
    Button button14;
    Button button15;
    Button button16;
    Button button17;
    Button button18;
    Button button19;
    Button button20;
    Button button21;
    Button button22;
    Button button23;
    Button button24;
    Button button25;
    Button button26;
    Button button27;
    Button button28;
    Button button29;
    Button button30;
    Button button31;
    Button button32;
    Button button33;
    Button button34;
    Button button35;
    Button button36;
    Button button37;
    Button button38;
    Button button39;
    Button button40;
    Button button41;
    Button button42;
    Button button43;
    Button button44;
    Button button45;
    Button button46;
    Button button47;
    Button button48;
    Button button49;
    Button button50;
    Button button51;
    Button button52;
    Button button53;
    Button button54;
    Button button55;
    Button button56;
    Button button57;
    Button button58;
    Button button59;
    Button button60;
    Button button61;
    Button button62;
    Button button63;
    TextView tamilTitleText;
    Toolbar toolbar;
    TextView toolbarTitleText;
    /**
     * Click handler with the public void (View) signature that an XML onClick attribute needs; the
     * value it saves comes only from the tapped view's tag, so each button's tag decides what is
     * stored.
     */
    public void click(View view){
        // A view with no tag makes getTag() return null and toString() throw a
        // NullPointerException, so every view routed here needs a tag.
        String selectedTag = view.getTag().toString();
        Intent intent = new Intent(Girlchristin.this, Girllistchristin.class);
        // The key is Girlhintu here too, so this screen and Girlhintu.click write the same
        // preference slot and the last tap from either screen wins.
        prefsEditor.putString("Girlhintu", AppUtils.convertLetter("" + selectedTag));
        // commit() writes synchronously, so the value is persisted before the next activity is
        // started.
        prefsEditor.commit();
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the status bar is hidden from the
        // window's first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.girlchristin);

        // Font read from the baamini.ttf asset and applied only to the heading text view
        // txttamiltrs.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        tamilTitleText = (TextView) findViewById(R.id.txttamiltrs);
        tamilTitleText.setTypeface(typeface);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The built-in title is blanked so the only visible title is the custom txttool TextView
        // set below.
        getSupportActionBar().setTitle("");


        toolbarTitleText = (TextView) findViewById(R.id.txttool);
        toolbarTitleText.setText(R.string.girlchristin);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's navigation icon behaves like the system back button, which by default
        // finishes this activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // Runs on every creation, including re-creation after rotation, so the religion value is
        // rewritten whenever this screen is rebuilt.
        MainActivity.prefs.putString(Girlchristin.this, "religion", "chrstin");
        prefsEditor = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();

         // Each id from butta1 to butta63 is looked up and kept in its field; findViewById returns
         // null for any id the girlchristin layout lacks.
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

        adsLayout = (LinearLayout) findViewById(R.id.ads);
        adsContainer = (RelativeLayout) findViewById(R.id.ads_lay_rl);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from the list screen re-evaluates connectivity and
        // the ad area follows the current state.
        if(AppUtils.isNetworkAvailable(this)) {
            adsContainer.setVisibility(View.VISIBLE);
            // A banner is only attached when MainActivity.adView already exists; otherwise the
            // container is visible but nothing is added to adsLayout here.
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adsLayout);
            }
        }
        else {
            // GONE rather than INVISIBLE, so the empty ad area takes up no layout space while
            // offline.
            adsContainer.setVisibility(View.GONE);
        }
    }
}
