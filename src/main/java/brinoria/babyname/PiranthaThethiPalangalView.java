/*
 * Shows the birth-date readings in the pages array as swipeable WebView pages, opening at the
 * index passed in the launching intent's "position" extra, with previous and next buttons and a
 * page counter kept in step. onCreate wires the views, calls maybeShowAd (which on some visits
 * preloads an interstitial) and sets up the pager. onBackPressed later uses that interstitial, if
 * it finished loading, to ask before leaving, and the screen then closes from the ad's dismissal
 * callback. Sharing turns the current page's HTML into plain text, lists apps that accept
 * plain-text sends in a dialog, and passes the text to the picked app through shareToTarget.
 */
package brinoria.babyname;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

import java.util.List;

public class PiranthaThethiPalangalView extends AppCompatActivity {

    /**
     * Index of the first page shown. It stays 0 when the intent carries no extras and is passed
     * straight to setCurrentItem in onCreate.
     */
    int startPosition = 0;
    /**
     * Holds the visit counter under the key Content_ads_shown, which maybeShowAd both reads and
     * writes.
     */
    PrefsHelper adPrefs;
    RelativeLayout ad_lay_rl;
    TextView txt_count;
    RelativeLayout bottomlay;
    Button btmshare, btnPrev, btnNext;
    ViewPager viewpager;
    LinearLayout ads;
    Toolbar toolbar;
    Button favourite;
    /**
     * Refilled each time the share button is pressed. The share dialog's item-click handler reads
     * it by list position.
     */
    List<ResolveInfo> shareTargets;
    /**
     * Null unless maybeShowAd took its loading branch during this visit. onBackPressed checks both
     * null and isAdLoaded before offering the ad.
     */
    InterstitialAd interstitialAd;
    // One page a reading, in the order of PiranthaThethiPalangal.titles.
    String[] pages = {
            "<h3>1, 10, 19, 28 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 1, கிரகம்: சூரியன்</p>",
            "<h3>2, 11, 20, 29 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 2, கிரகம்: சந்திரன்</p>",
            "<h3>3, 12, 21, 30 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 3, கிரகம்: குரு</p>",
            "<h3>4, 13, 22, 31 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 4, கிரகம்: ராகு</p>",
            "<h3>5, 14, 23 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 5, கிரகம்: புதன்</p>",
            "<h3>6, 15, 24 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 6, கிரகம்: சுக்கிரன்</p>",
            "<h3>7, 16, 25 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 7, கிரகம்: கேது</p>",
            "<h3>8, 17, 26 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 8, கிரகம்: சனி</p>",
            "<h3>9, 18, 27 தேதிகளில் பிறந்தவர்கள்</h3><p>எண் 9, கிரகம்: செவ்வாய்</p>"};

    // Loads an exit interstitial on every fifth visit, counting visits in the preferences
    private void maybeShowAd() {
        // The counter cycles through 0 to 4. A visit that reads 0 to 3 only adds one, and the
        // visit that reads 4 resets it to 0 and loads the ad. Starting from 0, visits one to four
        // raise it to 4 and the fifth loads the ad.
        if (adPrefs.getInt(this, "Content_ads_shown") == 4) {
            adPrefs.putInt(this, "Content_ads_shown", 0);

            System.out.println("======bbb showAdWithDelay -call ");
            // The SDK is initialized right before the ad is built, because nothing else in this
            // class initializes it.
            AudienceNetworkAds.initialize(this);
            // The placement id comes from the string resource Ins_Cat_exit.
            interstitialAd = new InterstitialAd(this, getString(R.string.Ins_Cat_exit));
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                // Closing the ad is what ends this activity, which completes the exit the user
                // confirmed with Yes in onBackPressed.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    PiranthaThethiPalangalView.this.finish();
                }

                // A failed load leaves isAdLoaded false, so onBackPressed takes its plain finish
                // path.
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            // Loading runs asynchronously and nothing is shown here. The ad appears only when the
            // user confirms exit in onBackPressed.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        } else {
            // Saves one more than the value just read, so the next visit sees the advanced count.
            adPrefs.putInt(this, "Content_ads_shown", adPrefs.getInt(this, "Content_ads_shown") + 1);
        }
    }

    /**
     * Both routes build the same message: a fixed lead-in line, a link, a blank line, shareBody, a
     * blank line, a fixed closing line and the link again. Only the way the message reaches the
     * app differs.
     */
    private void shareToTarget(ResolveInfo info, String shareBody) {
        ActivityInfo activity = info.activityInfo;

        // This one package, matched by name, is opened by URL with the message in the text query
        // parameter. Every other target gets a send intent aimed at its listed activity.
        if (activity.packageName.equals("com.whatsapp")) {


            Intent whatsapp = new Intent();
            whatsapp.setAction(Intent.ACTION_SEND);
            whatsapp.setType("text/*");
            whatsapp.putExtra(Intent.EXTRA_SUBJECT, "Little Ones Naming App");


            // The whole message is concatenated after text= as it stands, so shareBody's line
            // breaks from Html.fromHtml go into the URI too.
            Uri uri = Uri.parse("whatsapp://send?text=" + "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:\n" +
                    "http://link.example/app\n\n" + shareBody + "\n\n" +
                    "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !" + "\n" + "http://link.example/app");

            // Replaces the ACTION_SEND set above, so the intent now opens the URI. The setData
            // call that follows also clears the text type set earlier, while the subject extra
            // stays on the intent.
            whatsapp.setAction(Intent.ACTION_VIEW);
            whatsapp.setData(uri);
            // Pins the intent to the same package the user picked from the list.
            whatsapp.setPackage("com.whatsapp");
            startActivity(whatsapp);

        } else {
            // Generic route for every other target the user can pick.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Little Ones Naming App");

            intent.putExtra(Intent.EXTRA_TEXT, "\u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0ba4\u0bb0\u0bb5\u0bbf\u0bb1\u0b95\u0bcd\u0b95\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0b87\u0b99\u0bcd\u0b95\u0bc7 \u0b95\u0bbf\u0bb3\u0bbf\u0b95\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bb5\u0bc1\u0bae\u0bcd:\n" +
                    "http://link.example/app\n\n" + shareBody + "\n\n" +
                    "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! 10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !" + "\n" + "http://link.example/app");

            // The explicit component comes from the ResolveInfo, so the text goes to the exact
            // activity tapped in the list rather than through a system chooser.
            intent.setComponent(new ComponentName(activity.packageName, activity.name));
            intent.setType("text/*");
            startActivity(intent);
        }
    }

    /**
     * Returns every activity that declares it accepts ACTION_SEND with text/plain, in the order
     * the package manager gives them. That order is the row order of the share dialog.
     */
    private List<ResolveInfo> queryShareTargets() {
        Intent intent = new Intent(Intent.ACTION_SEND, null);

        // Extras take no part in matching, which uses the action, type and categories, so this
        // text never reaches any app.
        intent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        intent.setType("text/plain");

        PackageManager pm = getPackageManager();
        // Flags 0 adds no filtering. When nothing matches, an empty list comes back rather than
        // null.
        return pm.queryIntentActivities(intent,
                0);
    }

    /**
     * Makes one page per entry of pages. The inflated root view is itself the key object returned
     * to the pager, which is why isViewFromObject compares by identity and destroyItem casts obj
     * back to a View.
     */
    private class PageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            return (v == obj);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pos) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.childviewpager, container, false);
            RelativeLayout child_rly = (RelativeLayout) v.findViewById(R.id.child_rlayout);

            ScrollView scroll_lay = (ScrollView) v.findViewById(R.id.scroll_lay);
            // The childviewpager layout also holds a scroll view and a relative layout. Both are
            // hidden so only the WebView is visible on these pages.
            scroll_lay.setVisibility(View.GONE);
            child_rly.setVisibility(View.GONE);


            WebView myWebView = (WebView) v.findViewById(R.id.webView);
            myWebView.setVisibility(View.VISIBLE);

            // Returning true consumes the long press, so the WebView's own long-press handling
            // does not run.
            myWebView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return true;
                }
            });

            WebSettings settings = myWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setRenderPriority(WebSettings.RenderPriority.NORMAL);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Loads the HTML string with an empty base URL and no history URL. The utf-8 encoding
            // makes the page text decode correctly.
            myWebView.loadDataWithBaseURL("", pages[pos], "text/html", "utf-8", null);
            // instantiateItem must add the view to the container itself, since the pager only
            // keeps the returned object.
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int pos, Object obj) {
            View v = (View) obj;
            // Only detaches the view. If the page comes back into range, instantiateItem inflates
            // and loads a fresh WebView.
            container.removeView(v);
        }
    }




    /**
     * Called after each previous or next tap to set button visibility from pages.length and the
     * pager's current item. With the nine pages defined here, the final branch is the one taken.
     * At item 0 only Prev is changed (hidden), at item 8 Next is hidden and Prev shown, and at
     * items 1 to 7 both are shown.
     */
    private void updateNavButtons() {
        // remove navigation buttons for any start being before index
        // 0 or after last item
        if (pages.length == 2) {
            btnNext.setVisibility(View.VISIBLE);
            btnPrev.setVisibility(View.INVISIBLE);

        } else if (pages.length == 1) {
            btnPrev.setVisibility(View.INVISIBLE);
            btnNext.setVisibility(View.INVISIBLE);

        } else {
            if (viewpager.getCurrentItem() == 0) {
                btnPrev.setVisibility(View.INVISIBLE);
            } else {
                if (pages.length - 1 == viewpager.getCurrentItem()) {
                    btnNext.setVisibility(View.INVISIBLE);
                    btnPrev.setVisibility(View.VISIBLE);
                } else {
                    btnNext.setVisibility(View.VISIBLE);
                    btnPrev.setVisibility(View.VISIBLE);
                }
            }
        }


    }


    @Override
    public void onBackPressed() {
        // The confirm dialog appears only when an interstitial was created on this visit and has
        // finished loading. Otherwise back closes the screen at once.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            final Dialog exit_Dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            exit_Dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            exit_Dialog.setContentView(R.layout.ad_exitdailog);
            // Touches outside the dialog do not close it.
            exit_Dialog.setCanceledOnTouchOutside(false);

            Button btnYes = (Button) exit_Dialog.findViewById(R.id.btn_yes);
            Button btnNo = (Button) exit_Dialog.findViewById(R.id.btn_no);

            // The button labels are set in code here, replacing whatever text the ad_exitdailog
            // layout gives them.
            btnYes.setText("ஆம்");
            btnNo.setText("இல்லை");
            exit_Dialog.show();

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exit_Dialog.dismiss();

                    // Yes does not call finish here. The screen is finished only from
                    // onInterstitialDismissed in the listener that maybeShowAd loaded the ad with. No
                    // only closes the dialog and leaves the user on the current page.
                    interstitialAd.show();
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exit_Dialog.dismiss();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Full-screen flag hides the status bar while this screen is open.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.finallayout);

        adPrefs  = new PrefsHelper();

        ad_lay_rl = (RelativeLayout) findViewById(R.id.ads_lay_rl);
        favourite = (Button) findViewById(R.id.favorite);
        // The favourite button from the shared finallayout is hidden and gets no listener on this
        // screen.
        favourite.setVisibility(View.INVISIBLE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt returns 0 for a missing key, so extras without "position" also open at
            // the first page.
            this.startPosition = extras.getInt("position");
        }

        // Runs once for each creation of this activity, so each creation counts as one visit in
        // the five-visit ad cycle.
        maybeShowAd();

        TextView tooltext = (TextView) findViewById(R.id.txttool);

        tooltext.setText("பிறந்த தேதி பலன்கள்");

        txt_count = (TextView) findViewById(R.id.count);
        bottomlay = (RelativeLayout) findViewById(R.id.bottomlay);
        btmshare = (Button) findViewById(R.id.sharefinal);
        btnPrev = (Button) findViewById(R.id.previous);
        btnNext = (Button) findViewById(R.id.next);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        ads = (LinearLayout) findViewById(R.id.ads);

         toolbar = (Toolbar)  findViewById(R.id.toolbar);

      // The Toolbar becomes the action bar so it can show the back drawable as its up indicator.
      // Its title is blanked because the heading text is set on txttool instead.
      setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeAsUpIndicator( R.drawable.back);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The navigation icon goes through onBackPressed, so it gets the same ad confirmation as
        // the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        final PageAdapter pagerAdapter = new PageAdapter();
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(startPosition);
        // The counter is 1-based. Starting at index 3 of nine pages shows 4/9.
        txt_count.setText((viewpager.getCurrentItem() + 1) + "/" + pages.length);
        // Buttons and counter update from scroll callbacks, not from page selection. pos is the
        // leftmost visible page, so swiping forward from index 2 shows 3/9 until the pager settles
        // at index 3 and shows 4/9. Swiping back from 3 drops pos to 2 at once and shows 3/9.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            public void onPageScrolled(int pos, float posOffset, int posOffsetPix) {

                // bottomlay is hidden only in the single-page case and made visible again only in
                // the middle-page branch.
                if (pages.length == 1) {
                    bottomlay.setVisibility(View.GONE);
                    btnPrev.setVisibility(View.INVISIBLE);
                    btnNext.setVisibility(View.INVISIBLE);
                } else {
                    // The first-page test reads the pager's current item, while the last-page test
                    // uses the scrolled position pos.
                    if (viewpager.getCurrentItem() == 0) {
                        btnPrev.setVisibility(View.INVISIBLE);
                    } else {
                        if (pages.length - 1 == pos) {
                            btnNext.setVisibility(View.INVISIBLE);
                            btnPrev.setVisibility(View.VISIBLE);
                        } else {
                            bottomlay.setVisibility(View.VISIBLE);
                            btnNext.setVisibility(View.VISIBLE);
                            btnPrev.setVisibility(View.VISIBLE);
                        }
                    }
                }

                txt_count.setText((pos + 1) + "/" + pages.length);
            }

            public void onPageScrollStateChanged(int pos) {
            }

            public void onPageSelected(int arg0) {
            }
        });

        btnPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                // ViewPager clamps the index, so -1 at the first page stays at 0. getCurrentItem
                // already returns the new index when updateNavButtons runs, even while the smooth
                // scroll is still animating.
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                updateNavButtons();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                updateNavButtons();
            }
        });


        btmshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Shares whichever page the pager currently shows, looked up by the same index in
                // pages.
                String htext = pages[viewpager.getCurrentItem()];
                final String shareBody;

                // fromHtml drops the h3 and p tags, leaving the heading and its line as plain
                // text. The empty-string prefix only turns htext into a String.
                shareBody = Html.fromHtml("" + htext).toString();

                final Dialog dialog = new Dialog(PiranthaThethiPalangalView.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.share_dialog);

                ListView listview = (ListView) dialog.findViewById(R.id.share_list);

                // Queried again on every tap, so apps installed or removed since the last share
                // are reflected.
                shareTargets = queryShareTargets();

                // queryShareTargets gives an empty list rather than null when nothing matches, so
                // this branch still runs and the dialog opens with no rows.
                if (shareTargets != null) {
                    PackageManager pm = getPackageManager();
                    // The adapter is built over the same list the click handler indexes, which
                    // keeps rows and positions aligned.
                    listview.setAdapter(new ShareAppAdapter(PiranthaThethiPalangalView.this,
                            pm, shareTargets));

                    // React to user clicks on item
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            // position indexes the same list the adapter was built from, so
                            // shareTargets must not be reassigned while this dialog is open.
                            ResolveInfo info = shareTargets.get(position);

                            // shareBody is final so this nested listener can capture it.
                            shareToTarget(info, shareBody);

                            // The dialog is closed after the target app is started.
                            dialog.dismiss();
                        }
                    });
                }

                dialog.show();

            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The banner area follows connectivity on each resume. The banner view is a static held by
        // MainActivity and is attached here only when it already exists.
        if (AppUtils.isNetworkAvailable(PiranthaThethiPalangalView.this)) {
           ad_lay_rl.setVisibility(View.VISIBLE);
            if (MainActivity.contentAdView != null) {
                MainActivity.showContentBanner(PiranthaThethiPalangalView.this, ads);
            }
        } else {
           ad_lay_rl.setVisibility(View.GONE);
        }
        super.onResume();
    }

}
