/*
 * Shows one notification's title and message full-screen, then offers sharing, ads and a route
 * back to the main screen. onCreate reads the extras and creates the notification tables. It marks
 * the notification row as closed and shows the message in a WebView, either by loading it as a
 * page when it starts with "http" or by wrapping it in styled HTML. Shared preferences drive the
 * ads: a counter loads an interstitial on every third open, and the Noti_add flag decides whether
 * leaving goes through MainActivity or just finishes.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Calendar;
import java.util.List;

public class ST_Activity extends AppCompatActivity {

    /**
     * Looked up in onCreate but not used elsewhere in this class.
     */
    NestedScrollView scrollView;

    AppCompatImageView saveButton, closeImage;

    RelativeLayout adsLayout;
    LinearLayout adContainer;

    /**
     * Created only when updateAdVisibility finds a network, so it can still be null in onDestroy.
     */
    private AdView bannerAd;

    /**
     * Static, so one helper instance is shared by every ST_Activity instance.
     */
    static PrefsHelper prefs = new PrefsHelper();
    AppCompatButton closeButton;
    /**
     * Stays null unless maybeShowAd reached its loading branch; onBackPressed checks it before
     * offering the ad.
     */
    InterstitialAd interstitialAd;

    /**
     * Reassigned by getShareTargets so the share adapter and the query use the same manager.
     */
    PackageManager packageManager;
    /**
     * Replaced on each share tap; list positions index straight into this list.
     */
    List<ResolveInfo> shareTargets;

    /**
     * Holds noti_cal and notify_mark, while db1 holds notify_saved in a separate database file.
     */
    SQLiteDatabase db;
    SQLiteDatabase db1;
    String tableName = "noti_cal";
    String title = "", message = "";
    String subject = "";
    WebView webView;

    /**
     * Row id from the "idd" extra, used to mark that row closed; stays 0 when the activity starts
     * without extras.
     */
    int notiId = 0;
    int notiAdd = 0;

    private void loadBannerAd()
    {
        // Only builds the view; it joins the layout after a successful load in onAdLoaded.
        bannerAd = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears anything already in the container so a repeated load leaves a single
                // banner.
                try {
                    adContainer.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adContainer.addView(bannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The load is asynchronous; on error nothing is added, so the ads layout stays visible but
        // empty.
        bannerAd.loadAd(bannerAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Records a per-day "open" flag, keyed by getTodayDate, the first time this runs that day. It
     * then shows and loads the banner whenever a network is available and hides the layout
     * otherwise; both Noti_add branches do the same thing.
     */
    private void updateAdVisibility() {
        if (prefs.getInt(this, "open" + getTodayDate()) == 0) {
            prefs.putInt(this, "open" + getTodayDate(), 1);
        }
        if (prefs.getInt(this, "Noti_add") == 0) {
            if (AppUtils.isNetworkAvailable(this)) {
                adsLayout.setVisibility(View.VISIBLE);
                loadBannerAd();
            } else {
                adsLayout.setVisibility(View.GONE);
            }
        } else {
            if (AppUtils.isNetworkAvailable(this)) {
                adsLayout.setVisibility(View.VISIBLE);
                loadBannerAd();
            } else {
                adsLayout.setVisibility(View.GONE);
            }
        }
    }

    private void shareToApp(ResolveInfo resolveInfo, String shareText) {
        if (!resolveInfo.activityInfo.packageName.equals("com.whatsapp")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" + "http://share-link.example/app" + "\n\n" + shareText + "\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://share-link.example/app");
            // Targets the exact activity picked in the dialog, so the system chooser is skipped.
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setType("text/*");
            startActivity(intent);
        } else {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/*");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            Uri uri = Uri.parse("whatsapp://send?text=" + "குழந்தைகளுக்கான பெயர்கள் செயலியை தரவிறக்கம் செய்ய இங்கே கிளிக் செய்யவும்:\n" + "http://share-link.example/app" + "\n\n" + shareText + "'\n\n" + "உங்கள் வீட்டுப் பட்டு குட்டிகளின் அழகான பெயர்களை எங்களின் செயலி வாயிலாக தேர்ந்தெடுங்கள் ! 10,000-த்திற்கும் மேற்பட்ட அற்புதமான பெயர்கள், இந்து, முஸ்லீம், கிருஸ்து, சிறப்புப் பெயர்கள், நட்சத்திர பெயர்களை உங்கள் குழந்தைகளுக்கு சூட்டி மகிழ இப்போதே இலவசமாக டவுன்லோட் செய்யுங்கள் !" + "\n" + "http://share-link.example/app");
            // This replaces the ACTION_SEND set above, so the intent sent to WhatsApp is a VIEW of
            // the URI, limited to that package.
            sendIntent.setAction(Intent.ACTION_VIEW);
            sendIntent.setData(uri);
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        }
    }

    /**
     * Counts opens in the "noti_intertial_show" preference. Starting from 0, the first open stores
     * 1, the second stores 2, and the third finds 2, resets it to 0 and loads an interstitial.
     * Loading alone shows nothing; the ad is shown only from the back-press dialog.
     */
    private void maybeShowAd() {
        System.out.println("======bbb showAdWithDelay " + prefs.getInt(ST_Activity.this, "noti_intertial_show"));
        if (prefs.getInt(ST_Activity.this, "noti_intertial_show") == 2) {
            prefs.putInt(ST_Activity.this, "noti_intertial_show", 0);
            System.out.println("======bbb showAdWithDelay " + "-call ");

            interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
            InterstitialAdListener adListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                    if (prefs.getInt(ST_Activity.this, "Noti_add") == 1) {
                        Intent intent = new Intent(ST_Activity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }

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
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
        } else {
            prefs.putInt(ST_Activity.this, "noti_intertial_show", (prefs.getInt(this, "noti_intertial_show")) + 1);
        }


    }

    /**
     * Asks the package manager for every activity that accepts a plain-text ACTION_SEND. The
     * placeholder extra plays no part in the matching.
     */
    private List<ResolveInfo> getShareTargets() {
        Intent shareToAppsIntent = new Intent(Intent.ACTION_SEND, null);
        shareToAppsIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        shareToAppsIntent.setType("text/plain");
        packageManager = getPackageManager();
        return packageManager.queryIntentActivities(shareToAppsIntent, 0);
    }

    /**
     * Builds a day/month/year key with no zero padding. Calendar months start at 0, so January is
     * written as 1.
     */
    public String getTodayDate() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder date = new StringBuilder(String.valueOf(day));
        date.append("/");
        date.append(month + 1);
        date.append("/");
        date.append(year);
        return date.toString();
    }

    @Override
    public void onBackPressed() {
        // The exit dialog is offered only when an interstitial has finished loading; otherwise the
        // activity leaves at once.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            final Dialog dialog = new Dialog(ST_Activity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.ad_exitdailog);
            dialog.setCanceledOnTouchOutside(false);

            Button btnYes = dialog.findViewById(R.id.btn_yes);
            Button btnCancel = dialog.findViewById(R.id.btn_no);
            btnYes.setText("ஆம்");
            btnCancel.setText("இல்லை");
            dialog.show();

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Closing the ad triggers onInterstitialDismissed, which performs the
                    // navigation, so this branch does not finish the activity itself.
                    interstitialAd.show();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            // Noti_add equal to 1 means the activity was opened with that extra. The flag is
            // cleared, and CLEAR_TOP returns to an existing MainActivity instead of simply
            // closing.
            if (prefs.getInt(ST_Activity.this, "Noti_add") == 1) {
                prefs.putInt(getApplicationContext(), "Noti_add", 0);
                Intent intent = new Intent(ST_Activity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.st_lay);

        // Lifts all thread-policy checks for this thread, so disk or network work on the main
        // thread is not flagged.
        StrictMode.ThreadPolicy threadPolicy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(threadPolicy);

        db = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        db1 = openOrCreateDatabase("myDB1", Context.MODE_PRIVATE, null);
        packageManager = getPackageManager();

        // IF NOT EXISTS makes these statements no-ops after the first run, so the column layout is
        // fixed by whichever run first created each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT," + "title VARCHAR," + "message VARCHAR," + "date VARCHAR," + "time VARCHAR," + "isclose INT(4)," + "isshow INT(4) DEFAULT 0,type VARCHAR," + "bm VARCHAR," + "ntype VARCHAR," + "url VARCHAR" + ");");
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_mark (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer" + ");");
        db1.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR" + ");");

        webView = (WebView) findViewById(R.id.web);
        scrollView = (NestedScrollView) findViewById(R.id.scrool);

        adContainer = findViewById(R.id.ads);
        adsLayout = findViewById(R.id.ads_lay_rl);

        AudienceNetworkAds.initialize(this);
        // This runs before the extras are read, but the interstitial callback reads Noti_add only
        // when the ad is dismissed.
        maybeShowAd();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing int extras read as 0, while missing string extras read as null, which the
            // message checks below allow for.
            notiId = bundle.getInt("idd");
            notiAdd = bundle.getInt("Noti_add");
            title = bundle.getString("title");
            message = bundle.getString("message");
            prefs.putInt(getApplicationContext(), "Noti_add", notiAdd);
            subject = title;
        }

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the WebView's own long-press
                // behaviour does not run.
                return true;
            }
        });

        TextView title_head = findViewById(R.id.sticky);
        title_head.setText("" + subject);

        webView.getSettings().setJavaScriptEnabled(true);
        String mimeType = "text/html";
        String encoding = "utf-8";
        // Places the message as raw HTML after three line breaks, with 20px text and a font face
        // loaded from the app's assets.
        String htmlText = "<!DOCTYPE html>" +
                "<html>" +
                "<head>" +
                "<style>" +
                " body { font-size:20px; }" +
                " table { font-size:20px; " +
                "<font face='bamini'>" +
                " }" +
                "</style>" +
                "<style>" +
                " @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf')" +
                " }" +
                "</style>" +
                "</head>" +
                "<body>" +
                "<br>" +
                "<br>" +
                "<br>" + message +
                "" +
                "</body>" +
                "</html>";


        if (message != null) {

            if (message.length() > 4) {
                String prefix = message.substring(0, 4);

                if (prefix.equals("http")) {
                    webView.loadUrl(message);
                } else {
                    webView.loadDataWithBaseURL("", htmlText, mimeType, encoding, null);
                }
            } else {
                webView.loadDataWithBaseURL("", htmlText, mimeType, encoding, null);
            }
        } else {
            webView.loadDataWithBaseURL("", htmlText, mimeType, encoding, null);
        }

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            public void onPageFinished(WebView view, String url) {
                try {
                    // Closes the dialog opened in onPageStarted; the catch covers the case where
                    // no dialog exists.
                    AppUtils.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageFinished(view, url);
            }

            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                try {
                    AppUtils.showProgressDialog(ST_Activity.this, "Loading. Please wait...", true).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onPageStarted(view, url, favicon);
            }


            // Links open in an external browser instead of inside this view
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any link followed inside the page goes to an outside app. If no app can open it,
                // the exception is caught and printed. Returning true either way stops the WebView
                // from loading it.
                try {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    Uri uri = Uri.parse(url);
                    i.setData(uri);
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the close button through onBackPressed, so it gets the same ad dialog and
                // navigation.
                onBackPressed();
            }
        });

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab_share);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String html = "" + message;
                // Strips tags from the message so the shared text is plain. The subject goes on
                // the first line, and the body is passed through FontConverter.convert with a
                // first argument of 0.
                String plainMessage = Html.fromHtml(html).toString();
                String shareText = subject + "\n" + FontConverter.convert(0, plainMessage);
                final Dialog share = new Dialog(ST_Activity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

                share.setContentView(R.layout.share_dialog);

                ListView list = (ListView) share.findViewById(R.id.share_list);
                // Re-queried on each tap, so apps installed since the last tap appear in the list.
                shareTargets = getShareTargets();

                if (shareTargets != null) {
                    list.setAdapter(new ShareAppAdapter(ST_Activity.this, packageManager, shareTargets));
                    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The list position matches the index in shareTargets because the
                            // adapter was built from this same list.
                            shareToApp(shareTargets.get(position), shareText);
                            share.dismiss();
                        }
                    });
                }

                share.show();
            }
        });

        saveButton = findViewById(R.id.save_but);
        closeImage = findViewById(R.id.close_but);
        // Both controls are hidden on this screen, and no listeners are attached to them here.
        saveButton.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);

        // Sets isclose for the opened notification. Without extras notiId is 0, and since
        // AUTOINCREMENT ids start at 1, no row is changed.
        db.execSQL("update " + tableName + " set isclose='1' where id='" + notiId + "'");
        updateAdVisibility();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner only if one was created, since updateAdVisibility skips it when
        // offline.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
