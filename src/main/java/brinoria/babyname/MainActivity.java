/*
 * Drives the app's home screen and the launch-time chores around it. onCreate initialises the ad
 * SDKs and runs work that is gated by preference keys: a roughly monthly remote config fetch, an
 * install referrer lookup, the terms dialog, a daily splash or an update and review check, a
 * per-version database copy and an FCM token upload. It then binds each tile to a helper that
 * writes the chosen category and starts the matching screen. onResume refreshes the promotion card
 * from the stored "remoteConfig" number, the notification badge from the local noti_cal table, and
 * the native banner. A second back press leads through rating and feedback dialogs to an exit
 * interstitial and showExitDialog, which finishes the activity.
 */
package brinoria.babyname;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen activity. It also runs the rating, feedback and exit-ad flow, uploads feedback and
 * the FCM token, reads the install referrer, and places native banner ads.
 *
 * Home screen: it wires each tile to its screen, shows the daily and terms dialogs, sets up the
 * exit interstitial, keeps the notification table and bundled database in place, and refreshes the
 * FCM token. Clicks on notificationBadge and notificationBell come to this class's own onClick.
 */
public class MainActivity extends AppCompatActivity implements Animation.AnimationListener, View.OnClickListener, InstallReferrerStateListener {

    /**
     * This class only reads it, in loadNativeBanner. There it is detached from whatever parent
     * currently holds it, which clears every child of that parent.
     */
    public static View headerView;
    /**
     * Holds the last container handed to showPublisherBanner. It is static, so it outlives any one
     * activity instance.
     */
    public static LinearLayout adContainer;
    /**
     * Each loadContentBanner call creates a new one, and showContentBanner places it. It is
     * static, so the same banner object can be moved from container to container.
     */
    public static AdView contentAdView;
    /**
     * Every loadPublisherBanner call replaces it. showPublisherBanner moves this single instance,
     * so it can sit in only one container at a time.
     */
    public static PublisherAdView adView;
    /**
     * The request last used by loadPublisherBanner, built with no extra targeting.
     */
    static PublisherAdRequest adRequest;

    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * The PrefsHelper behind most flags in this class, such as "remoteConfig", "review_time",
     * "referrerCheck" and the per-day keys. Several methods also build their own PrefsHelper for
     * the same kind of calls.
     */
    public static PrefsHelper prefs = new PrefsHelper();
    /**
     * Only showContentBanner sets this. The content banner's onAdLoaded passes whatever container
     * is stored here back to showContentBanner.
     */
    private static LinearLayout adContainer3 = null;
    TextView notificationBadge, toolbarTitle, specialNamesLabel, starNamesLabel, dateOfBirthSpecials, raasi, nameSpecialDay, aboutLabel, twinNamesLabel;
    ImageView girlImage, boyImage, notificationBell, image3, image4, image5, image6, image7, aboutImage, namingDaysImage;
    TextView boyName, girlName;
    Toolbar toolbar;
    Typeface typeface;
    /**
     * The "MyPref" file opened in onCreate. It is read for "ratecheckval" and for "DB_MOVE"
     * followed by the version code.
     */
    SharedPreferences sharedPrefs;
    /**
     * Editor on sharedPrefs, shared by the category openers, the rating buttons and copyDatabase's
     * worker thread. Each writer calls commit right after its puts, so the values are stored
     * before the next screen starts.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * The private "myDB" database, opened in onCreate. Its noti_cal table backs the notification
     * badge.
     */
    SQLiteDatabase database;
    RelativeLayout girlLayout, boyLayout, homeTileStar, homeTileRaasi, notificationMenu;
    LinearLayout adsLayout;
    /**
     * Assigned only by fetchRemoteConfig, which runs only on launches where shouldClearCache
     * returns true.
     */
    FirebaseRemoteConfig remoteConfig;
    /**
     * Ad Manager interstitial, the second choice for the exit ad. In this class it is only asked
     * to load from the ironSource load-failure callback set up in onCreate.
     */
    private PublisherInterstitialAd interstitialAd;
    AppUpdateManager appUpdateManager;
    /**
     * Created in onCreate only while "referrerCheck" reads 0. Its callbacks arrive in
     * onInstallReferrerSetupFinished and onInstallReferrerServiceDisconnected.
     */
    InstallReferrerClient referrerClient;
    /**
     * Null until the first native banner loads; populateNativeBannerAd then stores a fresh layout
     * here. onResume treats a non-null value as the sign that there is an ad to attach.
     */
    NativeAdLayout nativeAdLayout = null;
    /**
     * The most recent native banner request. onAdLoaded ignores callbacks that come from any other
     * instance.
     */
    private NativeBannerAd nativeBannerAd;
    TextView adFallbackText;
    private LinearLayout nativeAdHolder;
    private LinearLayout adContainer2;
    private DrawerLayout drawerLayout;
    /**
     * Built in onCreate, registered in onResume and unregistered in onPause, all through
     * LocalBroadcastManager.
     */
    private BroadcastReceiver registrationReceiver;
    /**
     * rateDialogState starts at 0, and only the rating and feedback buttons change it, always to
     * 1. The dismiss listeners read it to decide whether closing a dialog leads to the exit ad.
     * backPressCount counts presses since the last onResume: 0 means the next press shows the hint
     * toast, and any other value opens the rating flow.
     */
    int rateDialogState = 0, backPressCount = 0;
    /**
     * The three referrer fields are filled from the first three "&"-separated parts of the install
     * referrer. licenseAccepted holds the "licenseaccepted" preference, or null when the terms
     * were never agreed to.
     */
    String referrerSource = "", referrerMm = "", referrerCn = "", licenseAccepted = "";

    /**
     * Writes to the default SharedPreferences with commit, which blocks until the value is stored.
     * getPrefString reads the same file, so a value saved here, such as "licenseaccepted", is seen
     * there on the next launch.
     */
    public static void saveStringPreference(String key, String val, Context ctx) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(key, val);
        edit.commit();
    }


    /**
     * Moves the static adView into adContainer. A view may have only one parent, so its current
     * parent is emptied first, which removes every child of that parent, not just the ad. The
     * container is then made visible and cleared, so the ad ends up as its only child. Exceptions
     * are printed and swallowed, which leaves the container in whatever state it reached.
     */
    public static void showPublisherBanner(Context context, LinearLayout adContainer) {
        MainActivity.adContainer = adContainer;

        try {
            if (adView != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            adContainer.setVisibility(LinearLayout.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the static adView with a new PublisherAdView and starts an asynchronous load; the
     * listener only prints the outcome. The view is not added to any container here.
     * showPublisherBanner does that, and until then the ad loads off-screen.
     */
    public static void loadPublisherBanner(Context context, LinearLayout adContainer) {
        MainActivity.adView = new PublisherAdView(context);
        // SMART_BANNER sizes the ad to the screen width at the current orientation.
        MainActivity.adView.setAdSizes(AdSize.SMART_BANNER);
        MainActivity.adView.setAdUnitId("/0000000000/AD_UNIT_ID_PLACEHOLDER");
        MainActivity.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                System.out.println("------------ad faild : " + adError.getMessage());
            }

            @Override
            public void onAdLoaded() {
                System.out.println("------------ad ok");
                super.onAdLoaded();
            }
        });
        adRequest = new PublisherAdRequest.Builder().build();
        MainActivity.adView.loadAd(adRequest);
    }

    /**
     * Indirection used by the about tiles, which set "ab" to 1 before calling it.
     */
    private void goToPolicy() {
        openPolicyIfOnline();
    }

    /**
     * Starts an asynchronous native banner load. On success the listener builds the view through
     * populateNativeBannerAd and attaches it to adContainer2, showing the ad holder in place of
     * the fallback text. onResume attaches the same layout again on later visits.
     */
    private void loadNativeBanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, "NATIVE_BANNER_PLACEMENT_ID_PLACEHOLDER");
        // Cleared before the request, so "nativebanneraddloded" reads 0 until this load succeeds.
        prefs.putInt(this.getApplicationContext(), "nativebanneraddloded", 0);
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                System.out.println("nativebanner==" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Set to 1 before the stale-instance check below, so it also records a load that
                // the check then ignores.
                prefs.putInt(getApplicationContext(), "nativebanneraddloded", 1);
                // A later loadNativeBanner call replaces the field. A callback from the earlier
                // instance then arrives with a different ad and returns here without touching the
                // views.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBannerAd(nativeBannerAd);
                // populateNativeBannerAd assigns nativeAdLayout before this check. The holder is
                // shown and the fallback text is hidden only once a layout exists.
                if (nativeAdLayout != null) {
                    nativeAdHolder.setVisibility(View.VISIBLE);
                    adFallbackText.setVisibility(View.GONE);
                    adContainer2.setVisibility(View.VISIBLE);
                    attachNativeAd(MainActivity.this, adContainer2);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };
        // The load is asynchronous; the listener attached here gets the result on its callbacks.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // Detaching headerView clears every child of its parent, so the header is free to be added
        // to another parent.
        if (headerView != null) {
            ViewGroup parent = (ViewGroup) headerView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }
    /**
     * Loads the content banner into the static contentAdView. "fb_contentbanner_addloded" stays 0
     * until a load succeeds and is set back to 0 on error. On success the banner goes to
     * showContentBanner with the stored adContainer3.
     */
    private void loadContentBanner() {
        prefs.putInt(this.getApplicationContext(), "fb_contentbanner_addloded", 0);
        // The placement id comes from the Content_Banner string resource. Each call drops the
        // previous banner object from the static field.
        contentAdView = new AdView(this, getString(R.string.Content_Banner), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        com.facebook.ads.AdListener contentAdListener = new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                System.out.println("=====content banner loaderror  activity"+adError.getErrorMessage());
                prefs.putInt(MainActivity.this.getApplicationContext(), "fb_contentbanner_addloded", 0);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                prefs.putInt(MainActivity.this.getApplicationContext(), "fb_contentbanner_addloded", 1);
                showContentBanner(MainActivity.this, adContainer3);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        contentAdView.loadAd(contentAdView.buildLoadAdConfig().withAdListener(contentAdListener).build());
    }

    /**
     * Does the same move-into-container steps as showPublisherBanner, for contentAdView. It also
     * stores the container, so a later load callback can reuse it. With a null container the calls
     * below throw, and the exception is only printed.
     */
    public static void showContentBanner(Context context, LinearLayout adContainer) {
        MainActivity.adContainer3 = adContainer;
        try {
            if (contentAdView != null) {
                ViewGroup parent = (ViewGroup) contentAdView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            adContainer.setVisibility(LinearLayout.VISIBLE);
            adContainer.removeAllViews();
            adContainer.addView(contentAdView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens Main_policy only when AppUtils.isNetworkAvailable reports a connection; otherwise it
     * shows a short toast and stays on this screen. Callers set the "ab" preference to 1 or 2
     * beforehand, but this method does not read it.
     */
    private void openPolicyIfOnline() {
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, Main_policy.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "உங்கள் இணைய இணைப்பை சரிபார்க்கவும்", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Records the category in two stores before starting BoyReligion: "activity" through
     * PrefsHelper and "Girlname" in MyPref. The commit runs before startActivity, so the next
     * screen reads the new values. openGirlNames and openPopularNames follow the same order with
     * their own values.
     */
    private void openBoyNames() {
        prefs.putString(MainActivity.this, "activity", "boyactivity");
        Intent intent = new Intent(this, BoyReligion.class);
        // "Girlname" is overwritten on every category tap, so it always holds the last category
        // chosen.
        prefsEditor.putString("Girlname", "ஆண்");
        prefsEditor.commit();
        startActivity(intent);
    }

    /**
     * Copies the bundled database on a worker thread while a progress dialog is shown. After
     * BabyNameDbHelper creates, opens and closes the database, the thread stores 1 under "DB_MOVE"
     * plus the version code. It then messages a Handler on the caller's looper, which dismisses
     * the dialog. Because the key includes the version code, version 42 writes "DB_MOVE42"; an
     * update to 43 finds 0 under "DB_MOVE43" and copies again.
     */
    private void copyDatabase() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("ஏற்றுகிறது.காத்திருக்கவும்...");
        progressDialog.show();
        // Bound to the calling thread's looper, which is the main thread when onCreate calls this,
        // so handleMessage runs there after the worker finishes.
        final Handler handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message mesg) {
                Runnable runnablemesg = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                };
                runOnUiThread(runnablemesg);
            }
        };
        new Thread() {
            @Override
            public void run() {
                BabyNameDbHelper myDbHelper = new BabyNameDbHelper(MainActivity.this);
                myDbHelper.createDatabase();
                myDbHelper.openDatabase();
                myDbHelper.close();
                // Written only after the helper calls return, so a launch that ends mid-copy finds
                // 0 and copies again on the next start.
                prefsEditor.putInt("DB_MOVE" + AppUtils.getVersionCode(MainActivity.this), 1);
                prefsEditor.commit();
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void openPiranthaThethi() {
        startActivity(new Intent(this, PiranthaThethiPalangal.class));
    }

    /**
     * Reached from the bell or badge through onClick, and from the drawer's note item.
     */
    private void openNotifications() {
        Intent in = new Intent(this, Noti_Fragment.class);
        startActivity(in);
    }

    /**
     * Same two-store order as openBoyNames: the values are committed before GirlReligion starts,
     * so that screen sees the girl category.
     */
    private void openGirlNames() {
        prefs.putString(MainActivity.this, "activity", "girlactivity");
        Intent intent = new Intent(this, GirlReligion.class);
        prefsEditor.putString("Girlname", "பெண்");
        prefsEditor.commit();
        startActivity(intent);
    }

    private void openRaasiDetails() {
        Intent in = new Intent(this, Raasi_Details.class);
        startActivity(in);
    }

    /**
     * Same write-then-start order as the other category openers, with "special_names" as the
     * activity value.
     */
    private void openPopularNames() {
        prefs.putString(MainActivity.this, "activity", "special_names");
        Intent intent = new Intent(this, PopularNames.class);
        prefsEditor.putString("Girlname", "சிறப்பு");
        prefsEditor.commit();
        startActivity(intent);

    }

    /**
     * Unlike the other category openers, this writes only "activity"; "Girlname" keeps whatever
     * value was last stored.
     */
    private void openStarNames() {
        prefs.putString(MainActivity.this, "activity", "starnames");
        Intent i = new Intent(this, Stars.class);
        startActivity(i);
    }

    /**
     * Stores "remote_config_first" and a date seven days ahead in dd/MM/yyyy. It then configures
     * Remote Config with a one-hour minimum fetch interval and the XML defaults, and calls
     * fetchAndActivate. The completion listener writes the "remoteConfig" number that onResume
     * passes to bindCategoryCard as the card order type.
     */
    private void fetchRemoteConfig() {
        // This local PrefsHelper shadows the static prefs field for the rest of the method and its
        // callback.
        final PrefsHelper prefs = new PrefsHelper();
        prefs.putInt(MainActivity.this, "remote_config_first", 1);
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 7);
        prefs.putString(MainActivity.this, "remote_config_date", dateFormat.format(cal.getTime()));
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        // Within 3600 seconds of a successful fetch, fetchAndActivate uses cached values instead
        // of contacting the server.
        firebaseRemoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
        remoteConfig.setConfigSettingsAsync(firebaseRemoteConfigSettings.build());
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The fallback kept when getString throws.
        String adValue = "1";
        try {
            // Read before fetchAndActivate below completes, so it reflects the config that is
            // already active (or the defaults once they apply), not this fetch. The value is then
            // captured in order for the callback.
            adValue = remoteConfig.getString("app_sort_order");
        } catch (Exception e) {

        }

        // temp is reset to 1 on every call. So when the callback takes the empty-order branch it
        // reads 1, stores "remoteConfig" = 1 and moves temp to 2.
        prefs.putInt(MainActivity.this, "temp", 1);
        System.out.println("adval======" + adValue);
        final String order = adValue;
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                if (task.isSuccessful()) {
                    // An empty "app_sort_order" goes through the temp counter. A value such as "3"
                    // is parsed and stored, so bindCategoryCard later uses its type-3 order.
                    if (order.equals("")) {
                        if (prefs.getInt(MainActivity.this, "temp") <= 7) {
                            prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", prefs.getInt(MainActivity.this, "temp"));
                            prefs.putInt(MainActivity.this, "temp", (prefs.getInt(MainActivity.this, "temp") + 1));
                        } else {
                            prefs.putInt(MainActivity.this, "temp", 0);
                        }
                    } else {
                        prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", Integer.parseInt(order));
                    }
                } else {
                    // A failed fetch sets the card order back to type 1.
                    prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", 1);
                }
            }
        });
    }

    private void openAbout() {
        startActivity(new Intent(this, About_Dis.class));
    }

    /**
     * Marks the tapped item as checked and closes every open drawer.
     */
    private void setupNavigationDrawer(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                menuItem.setChecked(true);
                //Closing drawer on item click
                drawerLayout.closeDrawers();
                return true;
            }
        });
    }

    /**
     * A full-screen splash that ignores outside touches and the back key. onCreate shows it only
     * on the first launch of each day.
     */
    private void showSplashDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.front_lay);
        dialog.setCanceledOnTouchOutside(false);//remove outside touch
        dialog.setCancelable(false);//remove touch

        // new Handler() binds to the current thread's looper; onCreate calls this on the main
        // thread, so the dismiss runs there after 6000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 6000);

        dialog.show();

    }

    /**
     * onCreate shows this while "licenseaccepted" is absent. The dialog cannot be cancelled, so
     * Agree is the only way out. Agree saves "ok" through saveStringPreference, which makes
     * getPrefString return non-null on later launches. The privacy button leaves the dialog open,
     * so the user comes back to it from the policy screen.
     */
    private void showTermsDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.terms_conditions_layout);
        TextView message1 = (TextView) dialog.findViewById(R.id.message1);
        Button privacy = (Button) dialog.findViewById(R.id.privacy);
        Button agree = (Button) dialog.findViewById(R.id.agree);
        dialog.setCancelable(false);//remove touch
        dialog.setCanceledOnTouchOutside(false);//remove outside touch

        dialog.show();

        // The texts are set after show; the dialog is already on screen and updates in place.
        message1.setText("Thanks for downloading or updating Examplesoft Tamil Baby Names \n\nBy clicking privacy tab you can read our privacy policy and agree to the terms of privacy policy to continue using Examplesoft Tamil Baby Names.");
        privacy.setText(" *Privacy Policy  ");
        agree.setText("Agree & Continue");
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets "ab" to 2, the value every privacy entry in this class uses, before opening
                // the policy screen.
                prefs.putInt(MainActivity.this, "ab", 2);
                openPolicyIfOnline();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveStringPreference("licenseaccepted", "ok", MainActivity.this);
                dialog.dismiss();
            }
        });

    }

    /**
     * Writes "twins" as the activity value; unlike the name categories, it writes nothing to
     * MyPref.
     */
    private void openBoyOrGirl() {
        prefs.putString(MainActivity.this, "activity", "twins");
        Intent intent = new Intent(this, Boy_or_Girl.class);
        startActivity(intent);
    }

    /**
     * Both add-name taps check the network before calling this, so this method itself does no
     * check.
     */
    private void openAddAndView() {
        Intent in = new Intent(this, UserAddForm.class);
        startActivity(in);
    }

    /**
     * Returns true when PackageManager has package info for packagename, and false when it throws
     * NameNotFoundException. bindCategoryCard uses it to find the first companion package that is
     * not installed.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {

        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
        return app_installed;

    }

    /**
     * Asks Play Core for update info asynchronously. When an update is available and the immediate
     * type is allowed, it starts the immediate flow with request code 200, which onActivityResult
     * checks. Otherwise, if no review is recorded and "review_time" is set, it counts calendar
     * days since that time. Once at least 10 days have passed and the device is online, it asks
     * for an in-app review.
     */
    private void checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateInfo -> {
            // 2 and 1 are the Play Core values UpdateAvailability.UPDATE_AVAILABLE and
            // AppUpdateType.IMMEDIATE.
            if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(1)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(updateInfo, 1, this, 200);
                } catch (IntentSender.SendIntentException e) {

                    e.printStackTrace();
                }

            } else if (prefs.getString(MainActivity.this, "review_complete").equals("") && !prefs.getString(MainActivity.this, "review_time").equals("")) {
                // review_time holds epoch milliseconds as a string. onCreate writes it on the
                // first launch that skips the splash.
                long reviewTime = Long.parseLong(prefs.getString(MainActivity.this, "review_time"));
                long now = Calendar.getInstance().getTimeInMillis();
                SimpleDateFormat dayFormat = new SimpleDateFormat("dd/MM/yyyy");
                String today = dayFormat.format(now);
                // Formatting both instants as dd/MM/yyyy and parsing them back drops the time of
                // day, so the difference counts calendar days. A stamp taken late one evening and
                // a check early in the morning ten days later gives 10, not 9.
                String reviewDay = dayFormat.format(reviewTime);
                long days = 0;
                try {
                    days = TimeUnit.DAYS.convert(dayFormat.parse(today).getTime() - dayFormat.parse(reviewDay).getTime(), TimeUnit.MILLISECONDS);
                    System.out.println("new Version " + days);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Below 10 days nothing happens, and the check repeats on each later launch that
                // reaches this branch.
                if ((int) days >= 10) {
                    System.out.println("new Version 1 " + days);
                    if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                        requestInAppReview();
                    }
                }
            }
        });
    }

    /**
     * Returns true when no "clr_chace" date is stored, or when the stored date is on or before the
     * same day one month back. onCreate then stores today's date, so the next true result comes
     * about a month later.
     */
    public static Boolean shouldClearCache(Context context) {
        Boolean clrChace = false;
        long now = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy");
        String today = dateFormat.format(new Date(now));
        StringTokenizer dateParts = new StringTokenizer(today, "/");
        // Builds "one month ago" by subtracting 1 from the month field of dd/M/yyyy, so day 15 of
        // month 6 becomes 15/5 of the same year. SimpleDateFormat is lenient by default: month 0
        // from a January date parses as December of the previous year, and day 31 of month 5 gives
        // 31/4, which parses as the 1st of month 5.
        String monthAgoText = Integer.parseInt(dateParts.nextToken()) + "/" + (Integer.parseInt(dateParts.nextToken()) - 1) + "/" + Integer.parseInt(dateParts.nextToken());
        Date monthAgo = null, lastCleared = null;
        try {
            monthAgo = dateFormat.parse(monthAgoText);
            if (!MainActivity.prefs.getString(context, "clr_chace").equals("")) {
                lastCleared = dateFormat.parse(MainActivity.prefs.getString(context, "clr_chace"));
            } else {
                // With nothing stored, lastCleared equals monthAgo; the empty-key check below
                // returns true in that case in any event.
                lastCleared = dateFormat.parse(monthAgoText);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("clr_chace : error");
        }

        if (MainActivity.prefs.getString(context, "clr_chace").equals("")) {
            clrChace = true;
            System.out.println("clr_chace : " + clrChace);
        } else {
            // A result of 0 or more means monthAgo is on or after the last clear. A clear stored
            // on 10/5 is due again from 10/6, when monthAgo becomes 10/5.
            if (monthAgo.compareTo(lastCleared) >= 0) {
                clrChace = true;
                System.out.println("clr_chace : " + clrChace);
            }
        }
        return clrChace;
    }

    private void openFavorites() {
        startActivity(new Intent(this, Favorite.class));
    }


    /**
     * Feedback form. Submit rejects empty text with a toast and rejects offline use with another.
     * Otherwise it posts in the background through sendFeedback and at once dismisses the dialog
     * and thanks the user, without waiting for the server. Dismissing runs the exit-ad chain only
     * when rateDialogState is 1, which the rating flow sets, so opening the form from the drawer
     * before any rating answer closes it quietly.
     */
    private void showFeedbackDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.feedback);
        final Button submit = (Button) dialog.findViewById(R.id.send);
        final EditText feed = (EditText) dialog.findViewById(R.id.edtfbk);
        final EditText emailet = (EditText) dialog.findViewById(R.id.emailet);
        TextView policyLink = (TextView) dialog.findViewById(R.id.pp_text);
        // Underlined so the policy text reads as a link. Tapping it sets "ab" to 2 and opens the
        // policy screen while the form stays open.
        policyLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        dialog.show();

        policyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putInt(MainActivity.this, "ab", 2);
                openPolicyIfOnline();
            }
        });

        feed.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears any error marker on the field as soon as the text changes.
                feed.setError(null);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Only the feedback text is required; the email field may be empty and is sent as
                // it is.
                if (feed.getText().toString().length() == 0) {

                    AppUtils.showToast(MainActivity.this, "கருத்துக்களை பதிவிடவும், நன்றி");
                } else {
                    if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                        // Its posted runnable does nothing; the message only marks that the worker
                        // has finished.
                        android.os.Handler messageHandler = new android.os.Handler(Looper.myLooper()) {
                            @Override
                            public void handleMessage(Message msg) {
                                Runnable r1 = new Runnable() {
                                    @Override
                                    public void run() {

                                    }

                                };
                                runOnUiThread(r1);

                            }
                        };
                        Thread t1 = new Thread() {
                            @Override
                            public void run() {

                                try {
                                    // Both fields are read on the worker thread just before
                                    // sending. An exception from sendFeedback is printed, and the
                                    // empty message is still sent.
                                    String emailVal = emailet.getText().toString().trim();
                                    sendFeedback(feed.getText().toString(), emailVal);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                messageHandler.sendEmptyMessage(0);

                            }
                        };
                        t1.start();
                        // The thanks toast and the dismiss run straight after start, before the
                        // post has taken place.
                        AppUtils.showToast(MainActivity.this, "தங்களின் கருத்துக்கள் ஏற்கப்பட்டது, நன்றி");
                        dialog.dismiss();
                    } else {
                        AppUtils.showToast(MainActivity.this, "இணைய சேவையை சரிபார்க்கவும்...");
                    }

                }
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // This is 1 only after the rating flow has routed the user here; see
                // showRatingDialog.
                if (rateDialogState == 1) {
                    // Exit-ad priority: the ironSource ad first, then the interstitial, and
                    // otherwise the exit dialog straight away.
                    if (IronSource.isInterstitialReady()) {
                        // The ironSource listener set in onCreate calls showExitDialog when this
                        // ad closes.
                        IronSource.showInterstitial("App_Exit_Ins");
                    } else if (interstitialAd.isLoaded()) {
                        if (interstitialAd == null) {
                            showExitDialog();
                        } else {
                            // The close listener is attached right after show and leads to
                            // showExitDialog when the user closes the ad.
                            interstitialAd.show();
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    showExitDialog();
                                }

                            });
                        }
                    } else {
                        showExitDialog();
                    }
                }
            }
        });
    }

    /**
     * Handles only request code 200 from checkForAppUpdate's immediate flow. Any result other than
     * RESULT_OK, including the user backing out, shows a long failure message, and the activity
     * carries on.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (200 == requestCode) {
            if (RESULT_OK != resultCode) {
                AppUtils.showLongMessage(MainActivity.this, "Update Failed.... Please try again");
            }
        }
    }

    /**
     * Logs the display metrics and stores them as strings. Smallest width in dp is the shorter
     * side divided by the density scale: 1080 by 2340 pixels at density 2.75 gives min(392.7,
     * 850.9) = 392.7.
     */
    public void logScreenMetrics() {
        PrefsHelper prefs = new PrefsHelper();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        float density = dm.density;

        // Dividing each side by the scale factor converts pixels to dp before taking the minimum,
        // so the value does not depend on orientation.
        float smallestWidth = Math.min(width / density, height / density);

        System.out.println("___Width Pixels : " + width);
        System.out.println("___Height Pixels : " + height);
        System.out.println("___Dots per inch : " + dens);
        System.out.println("___Scale Factor : " + density);
        System.out.println("___Smallest Width : " + smallestWidth);

        // Stored as text through + "", so readers get the float's string form, not a number.
        prefs.putString(getApplicationContext(), "smallestWidth", smallestWidth + "");
        prefs.putString(getApplicationContext(), "widthPixels", width + "");
        prefs.putString(getApplicationContext(), "heightPixels", height + "");
        prefs.putString(getApplicationContext(), "density", dens + "");
    }

    /**
     * Exit flow opened by the second back press. While "ratecheckval" in MyPref is 0, it shows
     * feedDialog; both of its buttons set the value to 1, so the prompt appears only once. Yes
     * leads to ratesDialog (store page or feedback), and later leads straight to the feedback
     * form. Once the prompt has been answered, the exit-ad chain runs at once: the ironSource
     * interstitial if ready, else the Ad Manager interstitial if loaded, else showExitDialog.
     */
    public void showRatingDialog() {
        final Dialog feedDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        feedDialog.setContentView(R.layout.feed);
        Button yesbutton = (Button) feedDialog.findViewById(R.id.button2);
        Button laterbutton = (Button) feedDialog

                .findViewById(R.id.button1);
        final Dialog ratesDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        ratesDialog.setContentView(R.layout.ratting);
        Button btnrates = (Button) ratesDialog.findViewById(R.id.btnrates);
        Button btnreleases = (Button) ratesDialog.findViewById(R.id.btnrelease);

        btnrates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String packageName = getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName));
                    startActivity(intent);
                } catch (Exception localException) {
                    System.out.println();
                }

                ratesDialog.dismiss();
            }
        });
        btnreleases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before the dismiss, so ratesDialog's listener skips the exit ad and the
                // feedback form's listener runs it instead.
                rateDialogState = 1;
                showFeedbackDialog();
                ratesDialog.dismiss();
            }
        });
        yesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before feedDialog is dismissed, so feedDialog's listener does not start the
                // exit ad while ratesDialog is opening.
                rateDialogState = 1;

                prefsEditor.putInt("ratecheckval", 1);
                prefsEditor.commit();
                feedDialog.dismiss();
                // ratesDialog is shown only from this button, so it always opens with
                // rateDialogState already at 1.
                ratesDialog.show();
            }
        });
        laterbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prefsEditor.putInt("ratecheckval", 1);
                prefsEditor.commit();
                // Same order as the yes button: the state changes before the dismiss, which hands
                // the exit to the feedback form.
                rateDialogState = 1;
                feedDialog.dismiss();
                showFeedbackDialog();
            }
        });
        ratesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // ratesDialog opens only after the yes button has set the state to 1. So on that
                // path this listener finds 1 and does nothing, and the rate button closes the
                // dialog without an exit ad.
                if (rateDialogState == 0) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("App_Exit_Ins");
                    } else if (interstitialAd.isLoaded()) {
                        if (interstitialAd == null) {
                            showExitDialog();
                        } else {
                            interstitialAd.show();
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    showExitDialog();
                                }

                            });
                        }
                    } else {
                        showExitDialog();
                    }
                }
            }
        });

        feedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {

                // feedDialog can be cancelled with back by default. Closing it that way leaves the
                // state at 0 and starts the exit-ad chain.
                if (rateDialogState == 0) {
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("App_Exit_Ins");
                    } else if (interstitialAd.isLoaded()) {
                        if (interstitialAd == null) {
                            showExitDialog();
                        } else {
                            interstitialAd.show();
                            interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {

                                    showExitDialog();
                                }

                            });
                        }
                    } else {
                        showExitDialog();
                    }
                }
            }
        });

        // getInt with default 0 treats a missing key as not yet asked.
        if (sharedPrefs.getInt("ratecheckval", 0) == 0) {
            feedDialog.show();
        } else {
            if (IronSource.isInterstitialReady()) {
                IronSource.showInterstitial("App_Exit_Ins");
            } else if (interstitialAd.isLoaded()) {
                if (interstitialAd == null) {
                    showExitDialog();
                } else {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            showExitDialog();
                        }

                    });
                }
            } else {

                showExitDialog();

            }
        }
    }

    /**
     * Runs on the worker thread started by the feedback form and blocks until
     * HttpRequester.postForm returns. The comment is URL-encoded as UTF-8 first; if that throws,
     * an empty string is sent. The single map carries type, the encoded feedback, the raw email,
     * the version code and the device model. The response is only printed.
     */
    public void sendFeedback(String comment, String email) {
        HttpRequester hr = new HttpRequester();

        String encodedComment = "";
        try {
            encodedComment = URLEncoder.encode(comment, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        String urlFeedback = "https://www.appmaker.example/apps/appfeedback.php";
        ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("type", "kidsnames");
        params.put("feedback", encodedComment);
        params.put("email", email);
        params.put("vcode", AppUtils.getVersionCode(this) + "");
        params.put("model", AppUtils.getModel());
        data.add(params);
        String response = hr.postForm(urlFeedback, data);
        System.out.println("response : " + response);
    }

    /**
     * Handler shared by the badge and the bell; any other view passed in is ignored.
     */
    @Override
    public void onClick(View view) {
        if (view == notificationBadge || view == notificationBell) {
            openNotifications();
        }
    }

    /**
     * Counts noti_cal rows with isclose = 0: 0 hides the badge, 1 to 9 shows the count, and 12
     * shows "9+". It is called on every onResume and when the toolbar menu is tapped, so it relies
     * on the database field that onCreate opens.
     */
    public void updateNotificationBadge() {
        Cursor c = database.rawQuery("select * from noti_cal where isclose=0", null);
        int notificationCount = c.getCount();
        if (notificationCount != 0) {
            notificationBadge.setVisibility(View.VISIBLE);
            // Ten or more collapses to "9+" so the badge text stays at most two characters.
            if (notificationCount <= 9) {
                notificationBadge.setText(notificationCount + "");
            } else {
                notificationBadge.setText("9+");
            }
        } else {
            notificationBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the current FCM token on a worker thread while a progress dialog shows. Then, on the
     * UI thread, it stores the version code in "fcm_update" and dismisses the dialog. token is a
     * one-element array filled by the instance id callback in onCreate, which calls this only
     * after a successful lookup.
     */
    private void uploadFcmToken(String[] token) {

        final ProgressDialog progressd = new ProgressDialog(MainActivity.this);
        progressd.setMessage("ஏற்றுகிறது.காத்திருக்கவும்...");
        progressd.show();

        final android.os.Handler messageHandler = new android.os.Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {


                Runnable r1 = new Runnable() {
                    @Override
                    public void run() {
                        // Records the current version code after the upload call returns,
                        // without checking whether the upload succeeded.
                        new PrefsHelper().putInt(MainActivity.this, "fcm_update", AppUtils.getVersionCode(MainActivity.this));
                        try {
                            progressd.dismiss();
                        } catch (final Exception e) {
                            System.out.println(e.getMessage());
                        }

                    }

                };
                runOnUiThread(r1);

            }
        };
        Thread t1 = new Thread() {
            @Override
            public void run() {
                // A blocking call; it runs here so the main thread is not held while the token is
                // sent.
                FcmUpdater.updateToken(MainActivity.this, AppUtils.getDeviceId(MainActivity.this), AppUtils.getVersionCode(MainActivity.this), token[0]);
                messageHandler.sendEmptyMessage(0);

            }
        };
        t1.start();

    }


    /**
     * Follows the same progress, worker and bookkeeping steps as uploadFcmToken, but calls
     * FcmUpdater.updateTokenWithKey, which also receives the account email. onCreate takes this
     * path while "isvalid" is 0 and a "token" string is stored.
     */
    private void uploadFcmTokenWithKey(String[] token) {

        final ProgressDialog progressd = new ProgressDialog(MainActivity.this);
        progressd.setMessage("ஏற்றுகிறது.காத்திருக்கவும்...");
        progressd.show();

        final android.os.Handler messageHandler = new android.os.Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {


                Runnable r1 = new Runnable() {
                    @Override
                    public void run() {
                        new PrefsHelper().putInt(MainActivity.this, "fcm_update", AppUtils.getVersionCode(MainActivity.this));
                        try {
                            progressd.dismiss();
                        } catch (final Exception e) {
                            System.out.println(e.getMessage());
                        }

                    }

                };
                runOnUiThread(r1);

            }
        };
        Thread t1 = new Thread() {
            @Override
            public void run() {
                FcmUpdater.updateTokenWithKey(token[0], AppUtils.getEmail(MainActivity.this), AppUtils.getDeviceId(MainActivity.this), AppUtils.getVersionCode(MainActivity.this), MainActivity.this);

                messageHandler.sendEmptyMessage(0);

            }
        };
        t1.start();

    }

    /**
     * Reads the default SharedPreferences, the file that saveStringPreference writes, and returns
     * null when the key is absent. onCreate relies on that null to detect terms that were never
     * accepted.
     */
    public static String getPrefString(String key, Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getString(key, null);
    }


    /**
     * Handles the asynchronous result of startConnection. On OK it sets "referrerCheck" to 1
     * before reading, so onCreate does not try again even if the read fails or the referrer is
     * empty. The referrer string is split on "&", and its first three parts fill referrerSource,
     * referrerMm and referrerCn. The JSON report is posted on a new thread. Every response code
     * ends the connection.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        System.out.println("onInstallReferrerSetupFinished");
        System.out.println("InstallReferrerClient responseCode " + responseCode);

        switch (responseCode) {
            case InstallReferrerResponse.OK:
                prefs.putInt(this, "referrerCheck", 1);
                System.out.println("Install Referrer conneceted... Successfully");
                System.out.println("Install Referrer conneceted..." + referrerClient.isReady());
                // Connection established.
                ReferrerDetails response = null;
                try {
                    response = referrerClient.getInstallReferrer();

                    String referrerUrl = null;
                    if (response != null) {
                        referrerUrl = response.getInstallReferrer();
                        long referrerClickTime = response.getReferrerClickTimestampSeconds();
                        long appInstallTime = response.getInstallBeginTimestampSeconds();
                        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();

                        System.out.println("=== ReferrerDetails " + referrerUrl);
                        System.out.println("=== ReferrerDetails " + referrerClickTime);
                        System.out.println("=== ReferrerDetails " + appInstallTime);
                        System.out.println("=== ReferrerDetails " + instantExperienceLaunched);

                        if (referrerUrl != null) {

                            if (referrerUrl.length() > 0) {
                                // Each part keeps the text after its first "=", so
                                // "utm_source=abc&utm_medium=xyz" gives "abc" and "xyz". A part
                                // without "=" has indexOf -1, so substring(0) keeps it whole.
                                // Parts after the third are ignored.
                                String[] refURL = referrerUrl.split("&");
                                for (int i = 0; i < refURL.length; i++) {
                                    if (i == 0) {
                                        referrerSource = refURL[i];
                                        referrerSource = referrerSource.substring(referrerSource.indexOf("=") + 1);
                                        System.out.println("Referrer===" + referrerSource);
                                    } else if (i == 1) {
                                        referrerMm = refURL[i];
                                        referrerMm = referrerMm.substring(referrerMm.indexOf("=") + 1);
                                        System.out.println("Referrer===" + referrerMm);
                                    } else if (i == 2) {
                                        referrerCn = refURL[i];
                                        referrerCn = referrerCn.substring(referrerCn.indexOf("=") + 1);
                                        System.out.println("Referrer===" + referrerCn);
                                    }
                                }
                            }

                            // Reached for any non-null referrer. An empty one leaves the three
                            // fields at their earlier values, which are empty strings on a fresh
                            // instance.
                            HttpRequester hr = new HttpRequester();
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("app", "numerology");
                                payload.put("ref", referrerSource);
                                payload.put("mm", referrerMm);
                                payload.put("cn", referrerCn);
                                // The email comes from AppUtils.getEmail, read on the main thread
                                // while the payload is built.
                                payload.put("email", AppUtils.getEmail(this));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("ERROR----" + e.getMessage());
                            }
                            // The callback runs on the main thread, so the post runs on its own.
                            new Thread() {
                                @Override
                                public void run() {
                                    String response1 = hr.postJson("https://appmaker.example/apps/referrer.php", payload);
                                    System.out.println("response : " + response1);
                                }
                            }.start();
                        } else {
                            System.out.println("=== Referrer URL NULL");
                        }
                    } else {
                        System.out.println("=== Referrer Details NULL");
                    }

                } catch (RemoteException e) {
                    e.printStackTrace();
                    System.out.println("=== error " + e.getMessage());
                }


                break;
            // Codes other than OK are only logged. "referrerCheck" stays 0, so the next online
            // launch tries again.
            case InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                // API not available on the current Play Store app.
                System.out.println("FEATURE_NOT_SUPPORTED");
                break;
            case InstallReferrerResponse.SERVICE_UNAVAILABLE:
                // Connection couldn't be established.
                System.out.println("SERVICE_UNAVAILABLE");
                break;
            case InstallReferrerResponse.SERVICE_DISCONNECTED:
                System.out.println("SERVICE_DISCONNECTED");
                break;
            case InstallReferrerResponse.DEVELOPER_ERROR:
                System.out.println("DEVELOPER_ERROR");
                break;
            default:
                System.out.println("RESPONSE CODE NOT FOUND");
                break;
        }
        // Called after every case, so the client is closed once its single result has been
        // handled.
        referrerClient.endConnection();
    }

    /**
     * Reconnects with this activity as the listener; the next result comes back through
     * onInstallReferrerSetupFinished.
     */
    @Override
    public void onInstallReferrerServiceDisconnected() {
        System.out.println("onInstallReferrerServiceDisconnected");
        referrerClient.startConnection(this);
    }

    /**
     * Requests review info and, if that succeeds, launches the review flow. "review_complete" is
     * written when the flow task completes, without reading its result, so checkForAppUpdate stops
     * asking from then on. If the request itself fails, nothing is stored and a later launch asks
     * again.
     */
    private void requestInAppReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        reviewInfoTask.addOnCompleteListener(result -> {
            if (result.isSuccessful()) {
                ReviewInfo reviewInfo = result.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(flowResult -> {
                    prefs.putString(this, "review_complete", "review_completed");
                });
            }
        });
    }

    /**
     * Builds the native banner view from scratch. It unregisters the ad from any earlier view,
     * stores a new NativeAdLayout in the field, inflates layout_nativebannerad into it and fills
     * it from the ad's metadata. Only the title and the call-to-action are registered as
     * clickable, with the MediaView as the icon.
     */
    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();

        nativeAdLayout = new NativeAdLayout(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the inflated root is returned and then added explicitly on the
        // next line.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_nativebannerad, nativeAdLayout,
                false);
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The options view goes first in its container after the container is cleared, so repeated
        // builds do not stack options views.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the ad view, its icon and its clickable views with the native ad object.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole inflated view as the ad view; taps outside the listed clickable
        // views are not reported as ad clicks.
        nativeBannerAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    /**
     * Moves the shared nativeAdLayout into the given container, whose parameter name here shadows
     * the static adContainer3 field. The layout's current parent is emptied first, since a view
     * can have only one parent. Exceptions, such as adding a null layout, are printed and
     * swallowed.
     */
    public void attachNativeAd(Context context, LinearLayout adContainer3) {
        try {
            if (nativeAdLayout != null) {
                ViewGroup viewGroup = (ViewGroup) nativeAdLayout.getParent();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }
            adContainer3.setVisibility(View.VISIBLE);
            adContainer3.removeAllViews();
            adContainer3.addView(nativeAdLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView, so the first layout is measured
        // without the status bar.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main1);
        // Both ad SDKs are initialised before any ad object is created, here or in the loaders at
        // the end of onCreate. The Ad Manager interstitial gets its unit id here but no load
        // request.
        AudienceNetworkAds.initialize(this);
        IronSource.init(this, "YOUR_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");
        try {
            // permitAll stops StrictMode from flagging disk or network work on the main thread,
            // and the empty VmPolicy builder turns off VM checks. Failures are only printed.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Clear the cache and check the install referrer
        if (shouldClearCache(this)) {
            // The key is spelled "clr_chace" and must match that spelling wherever it is read.
            // Today's date in shouldClearCache's "dd/M/yyyy" pattern, so the next fetch comes a
            // month later; fetchRemoteConfig runs only on launches where shouldClearCache is true.
            prefs.putString(MainActivity.this,"clr_chace",new SimpleDateFormat("dd/M/yyyy").format(new Date()));
            fetchRemoteConfig();
        }

        if (AppUtils.isNetworkAvailable(MainActivity.this)) {

            // The lookup needs network and repeats on every launch while "referrerCheck" reads 0.
            // The activity itself is passed as the listener because it implements InstallReferrerStateListener.
            if (prefs.getInt(MainActivity.this,"referrerCheck") == 0){
                // isReady is printed before and after startConnection. The connection is
                // asynchronous, so the result arrives later in onInstallReferrerSetupFinished.
                referrerClient = InstallReferrerClient.newBuilder(this).build();
                System.out.println("Referrer check"+referrerClient.isReady());
                referrerClient.startConnection(MainActivity.this);

                System.out.println("Referrer check"+referrerClient.isReady());

            }else {
                System.out.println("=== ReferrerDetails Referrer Already Detected");
            }
        }
        // Ask for the licence terms if they were never accepted
        licenseAccepted = getPrefString("licenseaccepted", MainActivity.this);
        // null only when saveStringPreference has never stored "licenseaccepted".
        if (licenseAccepted == null) {
            showTermsDialog();
        }

        // Listener for the app exit interstitial ad
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdReady() {
                System.out.println("Interstitial App_exit ad ready");
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                System.out.println("Interstitial App_exit ad ShowFailed");
            }

            @Override
            public void onInterstitialAdClosed() {
                // Closing the ironSource exit ad is the usual route to showExitDialog at the end
                // of the back-press flow.
                showExitDialog();
                System.out.println("Interstitial App_exit ad closed");
            }

            @Override
            public void onInterstitialAdClicked() {


            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                System.out.println("=====Interstitial App_exit ad load failed====" + error.getErrorMessage());

                // When ironSource has no fill, the Ad Manager interstitial is loaded on the UI
                // thread as the backup exit ad; this is the only place in this class that loads
                // it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialAd != null) {
                            System.out.println("=== onInterstitialAdLoadFailed mPublisherInterstitialAd1");
                            interstitialAd.loadAd(new PublisherAdRequest.Builder().build());

                        }
                    }
                });
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                System.out.println("Interstitial App_exit ad Succeeded");
              }
        });

        // Show the daily dialog once a day
        Date now = Calendar.getInstance().getTime();
        System.out.println("Current time => " + now);
        // MMM gives the locale's month abbreviation, so keys look like 05/<abbreviation>/<year>.
        // yesterdayKey uses the same pattern one calendar day back, across month and year ends.
        SimpleDateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        final String todayKey = df.format(now);
        System.out.println("current date==" + todayKey);
        Calendar cal = Calendar.getInstance();
        // Calendar.add with -1 day rolls the month and year back as needed, so the first of a
        // month yields the last day of the previous one.
        cal.add(Calendar.DATE, -1);
        final String yesterdayKey = df.format(cal.getTime());
        System.out.println("yesterday date==" + df.format(cal.getTime()));
        // The first launch of a day shows the splash dialog; later launches that day go to the
        // update check instead, which may ask for a review. Only yesterday's key is removed, so
        // keys from days the app was not opened stay stored.
        if (prefs.getInt(MainActivity.this,todayKey) == 0) {
            prefs.putInt(MainActivity.this,todayKey,1);
            if (prefs.getInt(MainActivity.this,yesterdayKey) != 0) {
                prefs.remove(MainActivity.this,yesterdayKey);
            }
            showSplashDialog();
        } else {
            // Only the first non-splash launch stores review_time, so the 10-day count in
            // checkForAppUpdate runs from then.
            if (prefs.getString(MainActivity.this,"review_time").equals("")) {
                long timeInMillisSince1970 = Calendar.getInstance().getTimeInMillis();
                prefs.putString(MainActivity.this,"review_time", timeInMillisSince1970 + "");
            }
            // The update check runs only on later launches of the same day, so it never competes
            // with the splash dialog.
            checkForAppUpdate();
        }

        // Create the notification table
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS makes this a no-op after the first run. The table must exist
        // before onResume's updateNotificationBadge query, which filters on isclose; isshow
        // defaults to 0.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + "noti_cal" + " (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) DEFAULT 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");

        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        System.out.println("android id : " + AppUtils.getAndroidId(MainActivity.this));
        BabyNameDbHelper dbHelper = new BabyNameDbHelper(MainActivity.this);
        // MyPref must be open before copyDatabase, the tile handlers or showRatingDialog use
        // sharedPrefs or prefsEditor.
        sharedPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        // 0 means the bundled database has not been copied for this version code.
        int dbMoved = sharedPrefs.getInt("DB_MOVE" + AppUtils.getVersionCode(MainActivity.this), 0);
        if (dbMoved == 0) {
            copyDatabase();
        }

        // The font is loaded from baamini.ttf in assets and applied to the tile labels below.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar. The home-as-up button
        // shows the menu icon, and onOptionsItemSelected opens the drawer when it is tapped.
        getSupportActionBar().setTitle("");
        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.drawable.ic_menu);
        ab.setDisplayHomeAsUpEnabled(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        adsLayout = findViewById(R.id.ads);

        NavigationView navigationView = findViewById(R.id.nav_view);
        if (navigationView != null) {
            setupNavigationDrawer(navigationView);
        }

        toolbarTitle = findViewById(R.id.txttool);
        toolbarTitle.setText(R.string.babynames);
        TextView tvFavorites = findViewById(R.id.favorite);
        ImageView imgFavorites = findViewById(R.id.imageView);
        TextView tvAddNames = findViewById(R.id.Add_names);
        ImageView imgAddNames = findViewById(R.id.imageView2);
        girlName = findViewById(R.id.girlname);
        girlImage = findViewById(R.id.image1);
        boyName = findViewById(R.id.boyname);
        boyImage = findViewById(R.id.image2);
        specialNamesLabel = findViewById(R.id.specialname);
        image3 = findViewById(R.id.image3);
        starNamesLabel = findViewById(R.id.star);
        image4 = findViewById(R.id.image4);
        girlLayout = findViewById(R.id.girl);
        boyLayout = findViewById(R.id.boy);
        homeTileStar = findViewById(R.id.st);
        homeTileRaasi = findViewById(R.id.rel);
        notificationMenu = findViewById(R.id.menu);
        notificationBadge = findViewById(R.id.hotlist_hot);
        notificationBell = findViewById(R.id.hotlist_bell);
        adFallbackText = findViewById(R.id.adtxt);
        image5 = findViewById(R.id.image5);
        dateOfBirthSpecials = findViewById(R.id.date_of_birth_specials);
        image6 = findViewById(R.id.image6);
        raasi = findViewById(R.id.raasi);
        image7 = findViewById(R.id.image7);
        aboutImage = findViewById(R.id.image8);
        twinNamesLabel = findViewById(R.id.twin_names);
        aboutLabel = findViewById(R.id.favous_name);
        nameSpecialDay = findViewById(R.id.name_special_day);
        namingDaysImage = findViewById(R.id.img1);
        // Both use this activity's onClick, which opens the notifications screen.
        notificationBadge.setOnClickListener(this);
        notificationBell.setOnClickListener(this);
        girlName.setTypeface(typeface);
        boyName.setTypeface(typeface);
        specialNamesLabel.setTypeface(typeface);
        starNamesLabel.setTypeface(typeface);
        tvFavorites.setTypeface(typeface);
        tvAddNames.setTypeface(typeface);
        dateOfBirthSpecials.setTypeface(typeface);
        raasi.setTypeface(typeface);
        twinNamesLabel.setTypeface(typeface);
        aboutLabel.setTypeface(typeface);
        nameSpecialDay.setTypeface(typeface);
        adContainer2 = findViewById(R.id.native_banner_adcontainer);
        nativeAdHolder = findViewById(R.id.nativebanner_fullview);
        View header = navigationView.inflateHeaderView(R.layout.nav_header);
        TextView verNameTxt = header.findViewById(R.id.vername);
        TextView verCodeTxt = header.findViewById(R.id.vercode);
        // The drawer header shows the version name and code from AppUtils, inflated afresh on each
        // onCreate.
        verNameTxt.setText("V.Name:" + AppUtils.getVersionName(MainActivity.this));
        verCodeTxt.setText("V.Code:" + AppUtils.getVersionCode(MainActivity.this));
        logScreenMetrics();

        // Fcm Token Update
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter used in onResume already limits deliveries to "registrationComplete";
                // on that action the device subscribes to the "global" topic.
                if (intent.getAction().equals("registrationComplete")) {
                    // subscribe to global topic
                    FirebaseMessaging.getInstance().subscribeToTopic("global");

                }
            }
        };
        // Runs at most one FCM upload per launch. With "isvalid" at 0, the keyed upload runs only
        // when a "token" string is stored. Otherwise the plain upload runs while "fcm_update" is
        // below the version code: 41 against 42 uploads, and once 42 is stored it stops until the
        // version code rises.
        if (prefs.getInt(MainActivity.this,"isvalid") == 0){
            if (prefs.getString(MainActivity.this,"token").length() > 0) {
                // A one-element array, so the anonymous listener can write the token it receives
                // before passing it on.
                final String[] token_value = {""};
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult result) {
                        token_value[0] = result.getToken();
                        uploadFcmTokenWithKey(token_value);
                    }
                });
            }
        } else{
            if (prefs.getInt(MainActivity.this,"fcm_update") < AppUtils.getVersionCode(MainActivity.this)){
                final String[] token_value = {""};
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {

                    @Override
                    public void onSuccess(InstanceIdResult result) {
                        token_value[0] = result.getToken();
                        uploadFcmToken(token_value);
                    }
                });
            }
        }

        // Each feature is reachable from both its label and its image. A change to one handler
        // usually needs the same change to its twin.
        nameSpecialDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAbout();
            }
        });

        namingDaysImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAbout();
            }
        });

        // The about image and label set "ab" to 1 before opening the policy screen, while the
        // privacy entries elsewhere set 2.
        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putInt(MainActivity.this,"ab",1);
                goToPolicy();
            }
        });

        aboutLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putInt(MainActivity.this,"ab",1);
                goToPolicy();
            }
        });

        twinNamesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBoyOrGirl();
            }
        });

        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBoyOrGirl();
            }
        });

        dateOfBirthSpecials.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPiranthaThethi();
            }
        });

        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPiranthaThethi();
            }
        });

        raasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRaasiDetails();
            }
        });


        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRaasiDetails();
            }
        });

        girlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGirlNames();
            }
        });

        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGirlNames();
            }
        });

        boyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBoyNames();
            }
        });

        boyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBoyNames();
            }
        });

        specialNamesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPopularNames();
            }
        });

        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPopularNames();
            }
        });

        starNamesLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStarNames();
            }
        });

        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStarNames();
            }
        });

        imgFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFavorites();
            }
        });

        tvFavorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFavorites();
            }
        });

        // Adding names needs the network; offline, a toast is shown and no screen opens.
        imgAddNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                    openAddAndView();
                } else {
                    Toast.makeText(MainActivity.this, "உங்கள் இணைய இணைப்பை சரிபார்க்கவும்", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvAddNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                    openAddAndView();
                } else {
                    Toast.makeText(MainActivity.this, "உங்கள் இணைய இணைப்பை சரிபார்க்கவும்", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The toolbar's notification menu only refreshes the badge and opens no screen.
        notificationMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNotificationBadge();
            }
        });

        // Closes the drawer first for every item, so the closeDrawer calls inside the cases repeat
        // it. Share sends plain text through a chooser, and the rate and more-apps entries open
        // external pages only when online. Returning true shows the item as selected.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                drawerLayout.closeDrawer(GravityCompat.START);
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                        drawerLayout.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.nav_share:
                        drawerLayout.closeDrawer(GravityCompat.START);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/*");
                        share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                        share.putExtra(Intent.EXTRA_TEXT, "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !\n10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! http://download.example/babyname");
                        startActivity(Intent.createChooser(share, "Share using"));
                        break;
                    case R.id.nav_ratting:
                        drawerLayout.closeDrawer(GravityCompat.START);
                        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                            try {
                                final String appPackageName = getPackageName();
                                Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                                startActivity(rate);
                            } catch (Exception e) {
                                System.out.println();
                            }
                        } else {
                            AppUtils.showToast(MainActivity.this,"உங்கள் இணைய இணைப்பை சரிபார்க்கவும்");
                        }
                        break;
                    case R.id.nav_privacy_policy:
                        prefs.putInt(MainActivity.this,"ab",2);
                        openPolicyIfOnline();
                        break;
                    case R.id.note:
                        openNotifications();
                        break;
                    case R.id.moreapps:
                        drawerLayout.closeDrawer(GravityCompat.START);
                        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                            Intent moreApps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3AExamplePublisher&c=apps&hl=en"));
                            startActivity(moreApps);
                        } else {
                            AppUtils.showToast(MainActivity.this,"உங்கள் இணைய இணைப்பை சரிபார்க்கவும்");
                        }
                        break;
                    case R.id.fav:
                        Intent fav = new Intent(MainActivity.this, Favorite.class);
                        startActivity(fav);
                        break;
                    case R.id.nav_feedback:
                        drawerLayout.closeDrawer(GravityCompat.START);
                        showFeedbackDialog();
                        break;
                   }
                return true;
            }
        });
        // The native banner is requested even offline; only the publisher and content banners wait
        // for a connection.
        loadNativeBanner();


        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            loadPublisherBanner(MainActivity.this, adsLayout);
            loadContentBanner();
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // LIFECYCLE
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // ──────────────────────────────────────────────────────────────────────────
    // BACK PRESS
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first. Otherwise the first press since onResume shows a hint
        // toast and sets backPressCount, and the next press opens showRatingDialog. Returning true
        // consumes the key, so the activity only finishes through showExitDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (backPressCount != 0) {
                showRatingDialog();
            } else {
                backPressCount++;
                AppUtils.showToast(this,
                        "\u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0bb5\u0bbf\u0b9f\u0bcd\u0b9f\u0bc1 \u0bb5\u0bc6\u0bb3\u0bbf\u0baf\u0bc7\u0bb1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0b85\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bb5\u0bc1\u0bae\u0bcd");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the menu button set up in onCreate; here it opens the drawer
        // instead of navigating up.
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Pairs with the register call in onResume, so the receiver is active only while the
        // screen is in front.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        // Forwards the pause to ironSource, paired with IronSource.onResume in onResume.
        IronSource.onPause(this);
        super.onPause();
    }

    // ──────────────────────────────────────────────────────────────────────────
    // RESUME
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means a back press after returning from another screen shows the hint
        // toast again before the rating flow starts.
        backPressCount = 0;

        PrefsHelper prefsHelper = new PrefsHelper();
        // The card order number comes from the last fetchRemoteConfig callback. A number outside 0
        // to 7 matches no branch, so the card keeps its current texts.
        bindCategoryCard(getApplicationContext(),
                prefsHelper.getInt(getApplicationContext(), "remoteConfig"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                registrationReceiver, new IntentFilter("registrationComplete"));

        updateNotificationBadge();

        // Reattaches the last native banner only when online and a layout exists. Otherwise the
        // holder is hidden, and the fallback text keeps its current visibility.
        if (AppUtils.isNetworkAvailable(this)) {
            if (nativeAdLayout != null) {
                nativeAdHolder.setVisibility(View.VISIBLE);
                adFallbackText.setVisibility(View.GONE);
                adContainer2.setVisibility(View.VISIBLE);
                attachNativeAd(this, adContainer2);
            } else {
                nativeAdHolder.setVisibility(View.GONE);
            }
        } else {
            nativeAdHolder.setVisibility(View.GONE);
        }

        // Requests an ironSource interstitial whenever none is ready, so the exit ad is usually
        // prepared by the second back press. A failed load falls back to the Ad Manager
        // interstitial through the listener set in onCreate.
        if (!IronSource.isInterstitialReady()) IronSource.loadInterstitial();
        IronSource.onResume(this);
    }

    // ──────────────────────────────────────────────────────────────────────────
    // EXIT DIALOG
    // ──────────────────────────────────────────────────────────────────────────

    public void showExitDialog() {
        // Shows the exit screen, which cannot be cancelled, and 1500 ms later dismisses it and
        // finishes the activity. The delayed finish is posted even when the activity is already
        // finishing and the dialog is not shown. A dismiss failure is printed, and finish still
        // runs.
        final Dialog exit = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exit.setContentView(R.layout.exit_lay);
        exit.setCanceledOnTouchOutside(false);
        exit.setCancelable(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    exit.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }, 1500);
        if (!isFinishing()) {
            exit.show();
        }
    }

    // Shows a card for the first companion app that is not installed yet, checked in an order
    // that depends on type; tapping the card opens the store page kept in its tag.
    public void bindCategoryCard(final Context context, int type) {
        // The views are looked up on every call, so this can run on each onResume. Type n from 1
        // to 7 leads with the n-th package of the type-1 order, then the packages before it in
        // reverse, then the ones after. For type 4 that gives the fourth, third, second and first,
        // then the fifth, sixth and seventh.
        TextView title = findViewById(R.id.title_cat);
        ImageView smliling = findViewById(R.id.smliling);
        TextView t_cat = findViewById(R.id.sub_tit_cat);
        RelativeLayout linn = findViewById(R.id.linn);
        // Types 0 and 1 share one order. In each branch the first missing package wins. The
        // next-to-last test checks instead that the last package is installed, which happens only
        // when all seven are present, and then shows the developer listing card. The final else
        // advertises the last package.
        if (type == 0 || type == 1) {
            if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            }else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
            title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
            t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
            linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
            smliling.setImageResource(R.drawable.vivasayam_logo);
        }
             else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5,\u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
            }
        } else if (type == 2) {
            // Type 2 puts the package that type 1 checks second at the front and moves type 1's
            // first to second place; the rest keeps type 1's order.
            if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");

                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }
        } else if (type == 3) {
            // Type 3 starts with type 1's third package. With it installed and the next one in
            // this list missing, the card advertises that next package.
            if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");

                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            } else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }

        } else if (type == 4) {
            if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                // Every type sets the logo with setImageResource, so a later bind replaces the
                // logo that an earlier one set.
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
            title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
            t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
            linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
            smliling.setImageResource(R.drawable.vivasayam_logo);
        }
            else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            }else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                smliling.setImageResource(R.drawable.nithralogo);
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
            }
        } else if (type == 5) {
            // Type 5 leads with type 1's fifth package, followed by the fourth through the first,
            // then the sixth and seventh.
            if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            }  else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setImageResource(R.drawable.nithralogo);
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
            }
        } else if (type == 6) {
            // Type 6 leads with type 1's sixth package and walks back to the first before checking
            // the seventh.
            if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText("\u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (!isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            }  else if (isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setImageResource(R.drawable.nithralogo);
            }else {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
            }
        } else if (type == 7) {
            // Type 7 reverses type 1's order entirely, so its final pair checks type 1's first
            // package. The developer listing again appears only when all seven are installed.
            if (!isPackageInstalled(context, "brinoria.tamilcrosswordpuzzle")) {
                title.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b95\u0bc1\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bc6\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1 \u0baa\u0bcb\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0baa\u0b9f\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0bb2\u0bbf\u0bb0\u0bc1\u0ba8\u0bcd\u0ba4\u0bc1 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0b95\u0ba3\u0bcd\u0b9f\u0bc1\u0baa\u0bbf\u0b9f\u0bbf\u0b95\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b92\u0bb0\u0bc1 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcrosswordpuzzle&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.crossword);
            } else if (!isPackageInstalled(context, "brinoria.jobs.career.placement")) {
                title.setText("Brinoria Job Search,Govt.& Private Jobs-Tamilnadu");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0bb5\u0bc7\u0bb2\u0bc8\u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0bb3\u0bbf\u0ba4\u0bbf\u0bb2\u0bcd \u0baa\u0bc6\u0bb1 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.jobs.career.placement&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.jobs);
            } else if (!isPackageInstalled(context, "brinoria.samayalkurippu")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bae\u0bc8\u0baf\u0bb2\u0bcd - \u0b9a\u0bc8\u0bb5\u0bae\u0bcd \u0bae\u0bb1\u0bcd\u0bb1\u0bc1\u0bae\u0bcd \u0b85\u0b9a\u0bc8\u0bb5\u0bae\u0bcd");
                t_cat.setText("\u0b9a\u0bc8\u0bb5, \u0b85\u0b9a\u0bc8\u0bb5 \u0b89\u0ba3\u0bb5\u0bc1\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0bae\u0bc1\u0bb1\u0bc8\u0b95\u0bb3\u0bcd, \u0bae\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bc1\u0bb5\u0bae\u0bcd, \u0b85\u0bb4\u0b95\u0bc1 \u0b95\u0bc1\u0bb1\u0bbf\u0baa\u0bcd\u0baa\u0bc1\u0b95\u0bb3\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.samayalkurippu&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.samayal);
            } else if (!isPackageInstalled(context, "brinoria.tamil.word.game.solliadi")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bca\u0bb2\u0bcd\u0bb2\u0bbf\u0baf\u0b9f\u0bbf - \u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f\u0bc1");
                t_cat.setText("\u0ba4\u0bae\u0bbf\u0bb4\u0bcb\u0b9f\u0bc1 \u0ba4\u0bae\u0bbf\u0bb4\u0bbf\u0bb2\u0bcd \u0bb5\u0bbf\u0bb3\u0bc8\u0baf\u0bbe\u0b9f \u0b92\u0bb0\u0bc1 \u0bb5\u0bbf\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0bbe\u0b9a\u0bae\u0bbe\u0ba9 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.word.game.solliadi&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.solliadi_logo);
            } else if (!isPackageInstalled(context, "brinoria.tamil.vivasayam.agriculture.market")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd, \u0bae\u0bbe\u0b9f\u0bbf\u0ba4\u0bcd\u0ba4\u0bcb\u0b9f\u0bcd\u0b9f\u0bae\u0bcd");
                t_cat.setText("\u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0bae\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf \u0bb5\u0bbe\u0baf\u0bcd\u0baa\u0bcd\u0baa\u0bc1 \u0b95\u0bbf\u0b9f\u0bc8\u0b95\u0bcd\u0b95\u0bbe\u0ba4\u0bb5\u0bb0\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bbf\u0bb5\u0b9a\u0bbe\u0baf\u0ba4\u0bcd\u0ba4\u0bc8 \u0b95\u0bb1\u0bcd\u0bb1\u0bc1\u0b95\u0bcd\u0b95\u0bca\u0bb3\u0bcd\u0bb3 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0bb5\u0bb4\u0bbf\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf !");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamil.vivasayam.agriculture.market&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.vivasayam_logo);
            } else if (!isPackageInstalled(context, "com.bharathdictionary")) {
                title.setText("English to Tamil Dictionary Offline - \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0b85\u0b95\u0bb0\u0bbe\u0ba4\u0bbf");
                t_cat.setText(" \u0b86\u0b99\u0bcd\u0b95\u0bbf\u0bb2 \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b87\u0ba3\u0bc8\u0baf\u0bbe\u0ba9 \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0bb5\u0bbe\u0bb0\u0bcd\u0ba4\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc8 \u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95 \u0b92\u0bb0\u0bc1 \u0b9a\u0bbf\u0bb1\u0ba8\u0bcd\u0ba4 \u0b9a\u0bc6\u0baf\u0bb2\u0bbf!");
                linn.setTag("https://play.google.com/store/apps/details?id=com.bharathdictionary&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.dic);
            } else if (isPackageInstalled(context, "brinoria.tamilcalender")) {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd");
                linn.setTag("https://play.google.com/store/apps/developer?id=Brinoria");
                t_cat.setText("\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0b95 \u0bae\u0bc7\u0bb2\u0bc1\u0bae\u0bcd \u0baa\u0bb2 \u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0b95\u0bb3\u0bcd ");
                smliling.setImageResource(R.drawable.nithralogo);
            } else {
                title.setText("\u0ba8\u0bbf\u0ba4\u0bcd\u0bb0\u0bbe \u0ba4\u0bae\u0bbf\u0bb4\u0bcd \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bbe\u0b9f\u0bcd\u0b9f\u0bbf");
                t_cat.setText("\u0ba4\u0bbf\u0ba9\u0b9a\u0bb0\u0bbf \u0ba8\u0bbe\u0b9f\u0bcd\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bbe\u0ba9 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bcd, \u0ba4\u0bbf\u0bb0\u0bc1\u0bae\u0ba3 \u0baa\u0bca\u0bb0\u0bc1\u0ba4\u0bcd\u0ba4\u0bae\u0bcd \u0baa\u0bcb\u0ba9\u0bcd\u0bb1 \u0baa\u0bb2 \u0ba4\u0b95\u0bb5\u0bb2\u0bcd\u0b95\u0bb3\u0bc8\u0b95\u0bcd \u0b95\u0bca\u0ba3\u0bcd\u0b9f \u0b87\u0bb2\u0bb5\u0b9a \u0b85\u0baa\u0bcd\u0bb3\u0bbf\u0b95\u0bc7\u0b9a\u0ba9\u0bcd.");
                linn.setTag("https://play.google.com/store/apps/details?id=brinoria.tamilcalender&referrer=utm_source%3DBABY_NAMES");
                smliling.setImageResource(R.drawable.calender_logo);
            }
        }
        linn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is read when the card is tapped, not when it is bound, so calling
                // bindCategoryCard again with another type retargets the same card. The store link
                // opens only when AppUtils.isNetworkAvailable reports a connection; otherwise a toast
                // is shown and nothing is launched.
                if (AppUtils.isNetworkAvailable(context))
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString())));
                else
                    AppUtils.showToast(context, "\u0b87\u0ba3\u0bc8\u0baf\u0ba4\u0bb3 \u0b9a\u0bc7\u0bb5\u0bc8\u0baf\u0bc8 \u0b9a\u0bb0\u0bbf\u0baa\u0bbe\u0bb0\u0bcd\u0b95\u0bcd\u0b95\u0bb5\u0bc1\u0bae\u0bcd ");
            }
        });
    }

    /**
     * The AnimationListener callbacks are empty, so any animation this activity listens to leaves
     * its state unchanged.
     */
    @Override
    public void onAnimationEnd(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}

    @Override
    public void onAnimationStart(Animation animation) {}
}
