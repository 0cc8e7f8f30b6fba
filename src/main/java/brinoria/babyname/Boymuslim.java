/*
 * Shows the muslimboys screen of tagged buttons and passes the tapped button's tag on to
 * Boylistmuslim. click(View) is public and has the signature that an android:onClick layout
 * attribute requires, and no listener is set in Java. It converts the tag with
 * AppUtils.convertLetter, commits the result under "Girlhintu" in the MyPref shared preferences,
 * and then starts Boylistmuslim. It relies on prefsEditor, which onCreate creates, so onCreate has
 * to run first. onResume shows or hides the ad strip by network state.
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

public class Boymuslim extends AppCompatActivity {

    /**
     * Heading text drawn with baamini.ttf; it is the only view in this screen given that font.
     */
    TextView tamilTransText;
    Typeface tamilFont;

    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button10;
    Button button11, button12, button13, button14, button15, button16, button17, button18, button19, button20;
    Button button21, button22, button23, button24, button25, button26, button27, button28, button29, button30;
    Button button31, button32, button33, button34, button35, button36, button37, button38, button39, button40;
    Button button41, button42, button43, button44, button45, button46;
    /**
     * Editor on the MyPref file, created in onCreate; click() needs it to be non-null.
     */
    SharedPreferences.Editor prefsEditor;
    TextView titleView;
    Toolbar toolbar;
    LinearLayout adContainer;
    RelativeLayout adLayout;


    /**
     * Precondition: the view must carry a tag, because a null getTag() would make toString() throw
     * before anything is stored.
     */
    public void click(View view) {

        String selectedTag = view.getTag().toString();
        Intent intent = new Intent(Boymuslim.this, Boylistmuslim.class);
        prefsEditor.putString("Girlhintu", AppUtils.convertLetter("" + selectedTag));
        // commit() writes synchronously, so the value is stored before Boylistmuslim starts; each
        // click overwrites the previous value under the same key.
        prefsEditor.commit();
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.muslimboys);
        tamilFont = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        tamilTransText = findViewById(R.id.txttamiltrs);
        tamilTransText.setTypeface(tamilFont);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        titleView = findViewById(R.id.txttool);
        adContainer = findViewById(R.id.ads);
        adLayout = findViewById(R.id.ads_lay_rl);
        // A fixed heading; unlike Boylistmuslim, no preference decides it here.
        titleView.setText(R.string.boymuslim);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // back button
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Taken from the application context on the same MyPref file that Boylistmuslim reads its
        // heading from.
        prefsEditor = getApplicationContext()
                .getSharedPreferences("MyPref", MODE_PRIVATE).edit();

        // Ids butta1 to butta46 are looked up one by one; findViewById gives null for any id that
        // muslimboys lacks.
        button1 = findViewById(R.id.butta1);
        button2 = findViewById(R.id.butta2);
        button3 = findViewById(R.id.butta3);
        button4 = findViewById(R.id.butta4);
        button5 = findViewById(R.id.butta5);
        button6 = findViewById(R.id.butta6);
        button7 = findViewById(R.id.butta7);
        button8 = findViewById(R.id.butta8);
        button9 = findViewById(R.id.butta9);
        button10 = findViewById(R.id.butta10);
        button11 = findViewById(R.id.butta11);
        button12 = findViewById(R.id.butta12);
        button13 = findViewById(R.id.butta13);
        button14 = findViewById(R.id.butta14);
        button15 = findViewById(R.id.butta15);
        button16 = findViewById(R.id.butta16);
        button17 = findViewById(R.id.butta17);
        button18 = findViewById(R.id.butta18);
        button19 = findViewById(R.id.butta19);
        button20 = findViewById(R.id.butta20);
        button21 = findViewById(R.id.butta21);
        button22 = findViewById(R.id.butta22);
        button23 = findViewById(R.id.butta23);
        button24 = findViewById(R.id.butta24);
        button25 = findViewById(R.id.butta25);
        button26 = findViewById(R.id.butta26);
        button27 = findViewById(R.id.butta27);
        button28 = findViewById(R.id.butta28);
        button29 = findViewById(R.id.butta29);
        button30 = findViewById(R.id.butta30);
        button31 = findViewById(R.id.butta31);
        button32 = findViewById(R.id.butta32);
        button33 = findViewById(R.id.butta33);
        button34 = findViewById(R.id.butta34);
        button35 = findViewById(R.id.butta35);
        button36 = findViewById(R.id.butta36);
        button37 = findViewById(R.id.butta37);
        button38 = findViewById(R.id.butta38);
        button39 = findViewById(R.id.butta39);
        button40 = findViewById(R.id.butta40);
        button41 = findViewById(R.id.butta41);
        button42 = findViewById(R.id.butta42);
        button43 = findViewById(R.id.butta43);
        button44 = findViewById(R.id.butta44);
        button45 = findViewById(R.id.butta45);
        button46 = findViewById(R.id.butta46);

    }

    /**
     * Runs on every return, so the ad strip follows the current network state; a null
     * MainActivity.adView leaves the strip shown without a banner request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(this)) {
            adLayout.setVisibility(View.VISIBLE);
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adContainer);
            }
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }




}
