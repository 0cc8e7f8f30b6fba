/*
 * Shows the raasi pages in a swipeable pager, one HTML string from pages per page, starting at the
 * index passed in the "Details" extra, and keeps the toolbar title, the "n/total" counter and the
 * previous/next buttons matched to the page. The share button strips the current page's HTML to
 * plain text, lists the activities that accept a plain-text send and hands the text, wrapped in a
 * fixed message, to the one picked. Each onCreate advances a counter kept through PrefsHelper, and
 * on some openings an interstitial is loaded. If that ad has loaded, back asks first and shows it,
 * and its dismissal finishes the activity.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

public class Raasi_Full_Details extends AppCompatActivity {


    TextView count, txttool;
    Button btnnext, btnprev;
    Toolbar toolbar;
    Button sharefinal;
    ViewPager viewpager;
    RelativeLayout bottomlay, adsrl;
    InterstitialAd interstitialAd;
    /**
     * Index of the first page shown; it also indexes Raasi_Details.titles, so it must be valid in
     * both arrays.
     */
    int pos = 0;
    PrefsHelper prefs;
    LinearLayout adContainer;
    Button btnfav;
    /**
     * Refilled on each share press and read by that dialog's item listener, so a tap indexes the
     * list the dialog was built from.
     */
    List<ResolveInfo> shareTargets;
    // One page a raasi, in the order of Raasi_Details.titles.
    String[] pages = {
            "<h3>மேஷம்</h3><p>நட்சத்திரங்கள்: அஸ்வினி, பரணி, கார்த்திகை 1</p>",
            "<h3>ரிஷபம்</h3><p>நட்சத்திரங்கள்: கார்த்திகை 2, 3, 4, ரோகிணி, மிருகசீரிஷம் 1, 2</p>",
            "<h3>மிதுனம்</h3><p>நட்சத்திரங்கள்: மிருகசீரிஷம் 3, 4, திருவாதிரை, புனர்பூசம் 1, 2, 3</p>",
            "<h3>கடகம்</h3><p>நட்சத்திரங்கள்: புனர்பூசம் 4, பூசம், ஆயில்யம்</p>",
            "<h3>சிம்மம்</h3><p>நட்சத்திரங்கள்: மகம், பூரம், உத்திரம் 1</p>",
            "<h3>கன்னி</h3><p>நட்சத்திரங்கள்: உத்திரம் 2, 3, 4, அஸ்தம், சித்திரை 1, 2</p>",
            "<h3>துலாம்</h3><p>நட்சத்திரங்கள்: சித்திரை 3, 4, சுவாதி, விசாகம் 1, 2, 3</p>",
            "<h3>விருச்சிகம்</h3><p>நட்சத்திரங்கள்: விசாகம் 4, அனுஷம், கேட்டை</p>",
            "<h3>தனுசு</h3><p>நட்சத்திரங்கள்: மூலம், பூராடம், உத்திராடம் 1</p>",
            "<h3>மகரம்</h3><p>நட்சத்திரங்கள்: உத்திராடம் 2, 3, 4, திருவோணம், அவிட்டம் 1, 2</p>",
            "<h3>கும்பம்</h3><p>நட்சத்திரங்கள்: அவிட்டம் 3, 4, சதயம், பூரட்டாதி 1, 2, 3</p>",
            "<h3>மீனம்</h3><p>நட்சத்திரங்கள்: பூரட்டாதி 4, உத்திரட்டாதி, ரேவதி</p>"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // Bundle.getInt gives 0 when the key is absent, so pos then stays on the first page.
            pos = b.getInt("Details");
        }
        prefs = new PrefsHelper();
        adsrl = findViewById(R.id.ads_lay_rl);
        btnfav = findViewById(R.id.favorite);
        // INVISIBLE hides the button but keeps its space in the layout.
        btnfav.setVisibility(View.INVISIBLE);

        txttool = findViewById(R.id.txttool);
        // The page listener is added after setCurrentItem, so the starting title and counter are
        // set by hand here and below.
        txttool.setText("" + Raasi_Details.titles[pos]);
        count = findViewById(R.id.count);
        bottomlay = findViewById(R.id.bottomlay);
        sharefinal = findViewById(R.id.sharefinal);
        btnprev = findViewById(R.id.previous);
        btnnext = findViewById(R.id.next);
        viewpager = findViewById(R.id.viewpager);
        adContainer = findViewById(R.id.ads);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The page name is shown in txttool instead of the toolbar title.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.back);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ChildPageAdapter childpage_adpter = new ChildPageAdapter();
        viewpager.setAdapter(childpage_adpter);
        // For example pos 3 opens the fourth page, and the counter below reads "4/12".
        viewpager.setCurrentItem(pos);

        count.setText((viewpager.getCurrentItem() + 1) + "/" + pages.length);
        // Runs once per onCreate; loading the ad here lets it finish loading while the user reads.
        maybeShowAd();
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
                // onPageScrolled fires many times during a swipe with the index of the leftmost
                // visible page, so title and counter follow the drag as it goes.
                txttool.setText("" + Raasi_Details.titles[position]);
                // With twelve pages only the last three branches apply: first page hides previous,
                // the last (position 11, since 12 - 1 == 11) hides next and shows previous, and
                // any other page shows both and the bottom bar.
                if (pages.length == 1) {
                    bottomlay.setVisibility(View.GONE);
                    btnprev.setVisibility(View.INVISIBLE);
                    btnnext.setVisibility(View.INVISIBLE);
                } else if (viewpager.getCurrentItem() == 0) {
                    btnprev.setVisibility(View.INVISIBLE);
                } else if (pages.length - 1 == position) {
                    btnnext.setVisibility(View.INVISIBLE);
                    btnprev.setVisibility(View.VISIBLE);
                } else {
                    bottomlay.setVisibility(View.VISIBLE);
                    btnnext.setVisibility(View.VISIBLE);
                    btnprev.setVisibility(View.VISIBLE);
                }
                count.setText((position + 1) + "/" + pages.length);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {

            }
        });


        btnprev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is hidden on the first page; ViewPager also clamps an index below 0
                // to 0.
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                // Runs after setCurrentItem so it reads the page just moved to.
                updateButtonsVisibility();
            }
        });

        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);


                updateButtonsVisibility();

            }
        });

        sharefinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Html.fromHtml drops the tags, so the heading and paragraph become plain text
                // lines.
                String texttoshare = pages[viewpager.getCurrentItem()];
                String text = Html.fromHtml("" + texttoshare).toString();

                final Dialog dialog = new Dialog(Raasi_Full_Details.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.share_dialog);
                ListView shgrid = dialog.findViewById(R.id.share_list);

                // Queried on every press, so the list matches the apps installed at that moment.
                shareTargets = findShareActivities();
                // The dialog is shown even when this is skipped, then with an empty list.
                if (shareTargets != null) {
                    ShareAppAdapter shareAdapter = new ShareAppAdapter(Raasi_Full_Details.this,
                            Raasi_Full_Details.this.getPackageManager(), shareTargets);
                    shgrid.setAdapter(shareAdapter);

                    // Final copies so the anonymous listener can capture them.
                    final String finalText = text;
                    final Dialog finalDialog = dialog;
                    shgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                            // The list position maps to the same index in shareTargets because the
                            // adapter was built from that same list.
                            ResolveInfo launchable = shareTargets.get(position);
                            shareToApp(launchable, finalText);
                            finalDialog.dismiss();
                        }
                    });
                }
                dialog.show();
            }
        });
    }


    /**
     * Picks the intent by the chosen package: one package name gets a VIEW intent whose URI
     * carries the message, every other target gets a SEND intent with the message in EXTRA_TEXT.
     * Both wrap shareText between the same fixed header and trailer.
     */
    private void shareToApp(ResolveInfo startable, String shareText) {

        ActivityInfo activity = startable.activityInfo;
        if (activity.packageName.equals("com.whatsapp")) {

            // The action and type set here are replaced: the action at the later setAction, and
            // the type is cleared by setData, so this intent resolves by its URI and package.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/*");

            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Example Name Finder");
            // Message is header text, link, blank line, shareText, blank line, trailer text and
            // link, all in the URI's query.
            Uri uri = Uri.parse("whatsapp://send?text=" + "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" +
                    "http://download.example/babynames" + "\n\n" +
                    ""
                            + shareText + "\n\n" +

                            "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! " +
                            "10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள்," +
                            " நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" +
                            "\n" + "http://download.example/babynames");
            sendIntent.setAction(Intent.ACTION_VIEW);
            sendIntent.setData(uri);
            // Restricting to the package keeps the VIEW intent from opening other apps that claim
            // the same URI.
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } else {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Example Name Finder");
            intent.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" +
                    "http://download.example/babynames" + "\n\n" +
                    ""
                    + shareText + "\n\n" +

                    "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! " +
                    "10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள்," +
                    " நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" +
                    "\n" + "http://download.example/babynames");

            // Targets the exact activity chosen in the dialog, so no system chooser appears.
            intent.setComponent(new ComponentName(activity.packageName, activity.name));
            intent.setType("text/*");
            startActivity(intent);
        }
    }

    /**
     * Asks the PackageManager for every activity that accepts ACTION_SEND of text/plain; extras
     * take no part in intent matching, so the sample text does not change the result.
     */
    private List<ResolveInfo> findShareActivities() {
        List<ResolveInfo> activityList = new ArrayList<ResolveInfo>();
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        intent.setType("text/plain");
        activityList = this.getPackageManager()
                .queryIntentActivities(intent, 0);

        return activityList;
    }


    /**
     * Builds each page on demand as a WebView showing one pages entry; ViewPager keeps only nearby
     * pages and calls destroyItem for the rest.
     */
    private class ChildPageAdapter extends PagerAdapter {


        ChildPageAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as its key, so identity is enough here.
            return view == o;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without attaching because ViewPager expects the adapter to add the view
            // itself, done just before returning.
            View view = layoutInflater.inflate(R.layout.childviewpager, container, false);
            final RelativeLayout child_rlayout = view.findViewById(R.id.child_rlayout);

            final ScrollView scrolllay = view.findViewById(R.id.scroll_lay);
            // The shared child layout holds other content views; only the WebView is shown on
            // these pages.
            scrolllay.setVisibility(View.GONE);
            child_rlayout.setVisibility(View.GONE);
            final WebView webView1 = view.findViewById(R.id.webView);
            webView1.setVisibility(View.VISIBLE);

            // Swallow long presses so the page text cannot be selected
            webView1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });


            WebSettings webSettings0 = webView1.getSettings();


            webSettings0.setJavaScriptEnabled(true);
            webSettings0.setRenderPriority(WebSettings.RenderPriority.NORMAL);
            webSettings0.setCacheMode(WebSettings.LOAD_NO_CACHE);

            // The page string is loaded as inline HTML in UTF-8 so the non-Latin text renders,
            // with an empty base URL since it loads nothing else.
            webView1.loadDataWithBaseURL("", pages[position], "text/html", "utf-8", null);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }

    @Override
    public void onBackPressed() {
        // interstitialAd stays null on openings that did not load one, and a load still in
        // progress reports not loaded, so in both cases back simply finishes.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            finish();
        } else {
            final Dialog dialog = new Dialog(this,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_exitdailog);
            // Only outside taps are blocked; the back key can still cancel the dialog.
            dialog.setCanceledOnTouchOutside(false);
            final Button yes = dialog.findViewById(R.id.btn_yes);
            final Button No = dialog.findViewById(R.id.btn_no);
            yes.setText("ஆம்");
            No.setText("இல்லை");
            dialog.show();
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Choosing yes does not finish the activity itself. Finishing is left to
                    // onInterstitialDismissed of the listener maybeShowAd loaded the ad with.
                    interstitialAd.show();
                }
            });
            No.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing alone keeps the user on the current page.
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The banner area is shown only when AppUtils allows ads, and filled only when
        // MainActivity already holds a content ad view.
        if (AppUtils.canShowAds(Raasi_Full_Details.this)) {
            adsrl.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(Raasi_Full_Details.this, adContainer);
            }

        } else {
            adsrl.setVisibility(View.GONE);
        }
        // Called after the banner work here, still within this method.
        super.onResume();
    }


    // Loads an interstitial on every fifth opening, otherwise just advances the counter
    private void maybeShowAd() {
        // Traced from 0: openings one to four raise the stored count to 1, 2, 3 and 4, and the
        // fifth sees 4, resets it to 0 and loads an ad.
        if (prefs.getInt(Raasi_Full_Details.this, "Content_ads_shown") == (4)) {
            prefs.putInt(Raasi_Full_Details.this, "Content_ads_shown", 0);
            System.out.println("======bbb showAdWithDelay -call ");
            // The Audience Network SDK is initialized before the ad object is created.
            AudienceNetworkAds.initialize(Raasi_Full_Details.this);
            interstitialAd = new InterstitialAd(Raasi_Full_Details.this, getString(R.string.Ins_Cat_exit));
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // onBackPressed relies on this to close the activity after the ad.
                    Raasi_Full_Details.this.finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // Loading is asynchronous; isAdLoaded turns true only when it completes.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            prefs.putInt(Raasi_Full_Details.this, "Content_ads_shown", (prefs.getInt(Raasi_Full_Details.this, "Content_ads_shown") + 1));
        }

    }


    /**
     * Recomputes button visibility from the current item after a button press. With twelve pages
     * only the final branch runs: the first page hides previous and leaves next as it was, the
     * last page hides next, and middle pages show both.
     */
    private void updateButtonsVisibility() {

        if (pages.length == 2) {
            btnnext.setVisibility(View.VISIBLE);
            btnprev.setVisibility(View.INVISIBLE);
        } else if (pages.length == 1) {
            btnprev.setVisibility(View.INVISIBLE);
            btnnext.setVisibility(View.INVISIBLE);
        } else {
            if (viewpager.getCurrentItem() == 0) {
                btnprev.setVisibility(View.INVISIBLE);
            } else if (pages.length - 1 == viewpager.getCurrentItem()) {
                btnnext.setVisibility(View.INVISIBLE);
                btnprev.setVisibility(View.VISIBLE);
            } else {
                btnnext.setVisibility(View.VISIBLE);
                btnprev.setVisibility(View.VISIBLE);
            }
        }

    }
}
