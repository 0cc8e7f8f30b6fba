/*
 * Shows three religion choices for girl names in a custom font, with a rectangle banner ad.
 * onCreate sets up the toolbar and labels, starts loading the ad, and wires each choice to store
 * the religion in MyPref and open the next screen. The ad view, its target layout and a context
 * sit in static fields. This lets attachAd, called from onResume and again from the load callback,
 * place the same view into whichever layout it was last given.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdListener;

/**
 * Lets the user pick a religion for girl names. The choice is written to MyPref under the key
 * "Hindu", whichever religion it is, and the matching letter grid is then opened. The Hindu and
 * Muslim grids serve both genders (MyPref "Girlname" tells them apart).
 */
public class GirlReligion extends AppCompatActivity {
    Toolbar toolbar;
    LinearLayout hinduLayout, muslimLayout, christianLayout, adsLayout;
    TextView hinduText, muslimText, christianText, titleText, adsspace_text;
    RelativeLayout nativerec_view;

    /**
     * Static, so the AdView is shared across instances; each onCreate replaces it with a new one
     * through loadNativeAd.
     */
    public static AdView adView;
    public static LinearLayout adContainer;
    private final String tag = GirlReligion.class.getSimpleName();
    public static Context ctx;
    /** The title and the Christian letter grid; BoyReligion sets the boys' ones. */
    int titleId = R.string.girlnames;
    Class<?> christianScreen = Girlchristin.class;

    private void loadNativeAd() {
        // fb_nativerec2 is reset to 0 before each request and set to 1 only in onAdLoaded, so it
        // reads 1 only after a successful load.
        MainActivity.prefs.putInt(getApplicationContext(), "fb_nativerec2", 0);

        adView = new AdView(GirlReligion.this, "YOUR_FB_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        NativeAdListener al = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                Log.e(tag, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(tag, "banner ad failed to load: " + adError.getErrorMessage());
                MainActivity.prefs.putInt(getApplicationContext(), "fb_nativerec2", 0);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Loading is asynchronous. If onResume has already run, this places the view again
                // into the layout remembered in adContainer, which stays null until attachAd has
                // run once.
                MainActivity.prefs.putInt(getApplicationContext(), "fb_nativerec2", 1);
                if (adContainer != null) {
                    attachAd(ctx, adContainer);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }


        };
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(al).build());

    }
    private LinearLayout nativeAdLayout;

    /**
     * Remembers the target and context for the load callback, then moves the AdView there. A view
     * can have only one parent, so its old parent is emptied first or addView would throw. Any
     * exception is printed, and the target stays as it was at that point.
     */
    private void attachAd(Context context, LinearLayout ad) {

        adContainer = ad;
        ctx = context;

        try {
            if (adView != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            ad.setVisibility(View.VISIBLE);
            ad.removeAllViews();
            ad.addView(adView);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.girlnames);
        // MyPref is the store the next screens read; this one editor is shared by all three click
        // handlers.
        final SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        Typeface custom_font = Typeface.createFromAsset(getAssets(),
                "baamini.ttf");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        titleText = findViewById(R.id.txttool);
        titleText.setText(titleId);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The Audience Network SDK is initialised before loadNativeAd creates the AdView further
        // down.
        AudienceNetworkAds.initialize(GirlReligion.this);


        // nativeaddloded is only logged here; it does not change what is shown.
        if (MainActivity.prefs.getInt(GirlReligion.this, "nativeaddloded") == 0) {
            System.out.println(" Native Rec failed");
        } else {
            System.out.println(" Native Rec success");
        }


        nativerec_view = findViewById(R.id.nativerec_fullview);
        adsLayout = findViewById(R.id.ads);
        nativeAdLayout = findViewById(R.id.nativeadd_linear);
        hinduLayout = findViewById(R.id.hintu);
        muslimLayout =findViewById(R.id.muslim);
        christianLayout =findViewById(R.id.christin);
        hinduText =findViewById(R.id.hindutxt);
        muslimText = findViewById(R.id.muslimtxt);
        christianText = findViewById(R.id.christintxt);
        adsspace_text =findViewById(R.id.adspacetxt);

        hinduText.setTypeface(custom_font);
        muslimText.setTypeface(custom_font);
        christianText.setTypeface(custom_font);
        loadNativeAd();

        hinduLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GirlReligion.this, Girlhintu.class);
                // commit writes synchronously, so the choice is stored before the next activity
                // starts and reads it.
                editor.putString("Hindu", "இந்து");
                editor.commit();
                startActivity(intent);
            }
        });

        muslimLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GirlReligion.this, Boymuslim.class);
                editor.putString("Hindu", "முஸ்லிம்");
                editor.commit();
                startActivity(intent);
            }
        });

        christianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GirlReligion.this, christianScreen);
                editor.putString("Hindu", "கிறிஸ்துவர்");
                editor.commit();

                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.isNetworkAvailable(GirlReligion.this)) {


            // adView is created in onCreate, so it is normally non-null here even before the ad
            // has loaded, and the empty view is placed now while the placeholder text is hidden.
            if (adView != null) {
                nativerec_view.setVisibility(View.VISIBLE);
                adsspace_text.setVisibility(View.GONE);
                nativeAdLayout.setVisibility(View.VISIBLE);
                attachAd(GirlReligion.this, nativeAdLayout);


            } else {
                // With no AdView, or offline below, the whole ad block is hidden.
                nativerec_view.setVisibility(View.GONE);

            }

        } else {
            nativerec_view.setVisibility(View.GONE);
        }

    }
}
