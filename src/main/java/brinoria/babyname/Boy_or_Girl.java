/*
 * Screen that asks the user to pick boy or girl. Three views belong to each side: the side's
 * layout, its image and its name text. Tapping any of them writes "gender" as "boy" or "girl" to
 * both MainActivity.prefs and this activity's own PrefsHelper, then starts BoyTwinsName. onResume
 * shows or hides the ad area depending on the network each time the screen comes back.
 */
package brinoria.babyname;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class Boy_or_Girl extends AppCompatActivity {
    LinearLayout boyLayout;
    LinearLayout girlLayout;
    LinearLayout adsLayout;
    RelativeLayout adsRelativeLayout;
    /**
     * Second preference store, written alongside the static MainActivity.prefs on every tap, so
     * both hold the same gender value.
     */
    PrefsHelper prefStore = new PrefsHelper();

    /**
     * All six click handlers end here for either choice, so the chosen gender reaches the next
     * screen only through the "gender" preference written just before.
     */
    private void openBoyTwinsName() {
        Intent j = new Intent(this, BoyTwinsName.class);
        startActivity(j);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the layout is laid out without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.boy_or_girl);
        ImageView image1 = (ImageView) findViewById(R.id.image1);
        ImageView image2 = (ImageView) findViewById(R.id.image2);
        TextView girlname = (TextView) findViewById(R.id.girlname);
        TextView boyname = (TextView) findViewById(R.id.boyname);
        adsLayout = (LinearLayout) findViewById(R.id.ads);
        girlLayout = (LinearLayout) findViewById(R.id.girl_lay);
        boyLayout = (LinearLayout) findViewById(R.id.boy_lay);
        adsRelativeLayout = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar must be installed as the action bar before the getSupportActionBar calls
        // below, otherwise getSupportActionBar returns null and they throw.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow calls onBackPressed, so it returns to whatever activity launched this
        // one.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The font asset is loaded once and shared by the toolbar text and both name labels, so
        // the title set below is drawn in that typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        TextView txtTool = (TextView) findViewById(R.id.txttool);
        txtTool.setTypeface(typeface);
        girlname.setTypeface(typeface);
        boyname.setTypeface(typeface);
        txtTool.setText(",ul;il Foe;ij ngau;fs;");
        // Boy side: boyLayout, image2 and boyname each store "boy". Girl side: girlLayout, image1
        // and girlname each store "girl".
        boyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both stores are written before the activity starts, so the value is already
                // saved when BoyTwinsName opens.
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "boy");
                prefStore.putString(Boy_or_Girl.this, "gender", "boy");
                openBoyTwinsName();
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "boy");
                prefStore.putString(Boy_or_Girl.this, "gender", "boy");
                openBoyTwinsName();
            }
        });
        boyname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "boy");
                prefStore.putString(Boy_or_Girl.this, "gender", "boy");
                openBoyTwinsName();
            }
        });
        girlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "girl");
                prefStore.putString(Boy_or_Girl.this, "gender", "girl");
                openBoyTwinsName();
            }
        });
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "girl");
                prefStore.putString(Boy_or_Girl.this, "gender", "girl");
                openBoyTwinsName();
            }
        });
        girlname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.prefs.putString(Boy_or_Girl.this, "gender", "girl");
                prefStore.putString(Boy_or_Girl.this, "gender", "girl");
                openBoyTwinsName();
            }
        });
    }

    @Override
    protected void onResume() {
        // The check runs on every resume, not only in onCreate. Going offline and coming back
        // hides the ad area, and reconnecting shows it again.
        if (AppUtils.isNetworkAvailable(this)) {
            adsRelativeLayout.setVisibility(View.VISIBLE);
            // With no network the whole container is GONE. With a network but a null
            // MainActivity.adView, the container is visible but no banner is requested here.
            if (MainActivity.adView != null) {
                MainActivity.showPublisherBanner(this, adsLayout);
            }
        } else {
            adsRelativeLayout.setVisibility(View.GONE);
        }
        // The superclass onResume runs only after the ad views are updated.
        super.onResume();
    }
}
