package brinoria.babyname;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements Animation.AnimationListener, View.OnClickListener, e.a.a.a.c_2 {

    public static View headerView;
    public static LinearLayout adContainer;
    public static AdView contentAdView;
    public static PublisherAdView adView;
    static PublisherAdRequest adRequest;

    private static final String TAG = MainActivity.class.getSimpleName();
    public static PrefsHelper prefs = new PrefsHelper();
    private static LinearLayout adContainer3 = null;
    TextView boyNameLabel, girlNameLabel, infoText, footerText, dateOfBirthSpecials, raasi, nameSpecialDay, favouriteNames, favoriteLabel;
    ImageView boyImage, girlImage, calendarIcon, image3, image4, image5, image6, image7, aboutImage, addImage;
    TextView boyName, girlName;
    Toolbar toolbar;
    Typeface typeface;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    SQLiteDatabase database;
    RelativeLayout girlLayout, boyLayout, homeTileStar, homeTileRaasi, homeTileTwins;
    LinearLayout adsLayout;
    FirebaseRemoteConfig remoteConfig;
    private PublisherInterstitialAd mInterstitialAd;
    e.b.b.f.a.a.b reviewManager;
    e.a.a.a.a referrerClient;
    NativeAdLayout nativeAdLayout = null;
    private NativeBannerAd nativeBannerAd;
    TextView adFallbackText;
    private LinearLayout nativeAdHolder;
    private LinearLayout adContainer2;
    private DrawerLayout drawerLayout;
    private BroadcastReceiver registrationReceiver;
    int rateDialogState = 0, backPressCount = 0;
    String genderText = "", referrerMm = "", referrerCn = "", licenseAccepted = "";

    /**
     * Uses commit(), so the value is written before this method returns.
     */
    public static void saveStringPreference(String key, String val, Context ctx) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor edit = settings.edit();
        edit.putString(key, val);
        edit.commit();
    }


    public static void showPublisherBanner(Context context, LinearLayout adContainer) {
        MainActivity.adContainer = adContainer;

        try {
            // A View can have only one parent, so adView is detached before being added again;
            // addView would otherwise throw IllegalStateException. removeAllViews clears every
            // child of the old parent, not just the ad.
            if (adView != null) {
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            adContainer.setVisibility(LinearLayout.VISIBLE);
            adContainer.removeAllViews();
            // Expects loadPublisherBanner to have set adView; any exception here is only printed.
            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new PublisherAdView and replaces the shared static one; a container
     * already showing the old view keeps it until showPublisherBanner runs again.
     */
    public static void loadPublisherBanner(Context context, LinearLayout adContainer) {
        MainActivity.adView = new PublisherAdView(context);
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

    private void goToPolicy() {
        openPolicyIfAccepted();
    }

    private void loadNativeBanner() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(this, "NATIVE_BANNER_PLACEMENT_ID_PLACEHOLDER");
        // The flag stays 0 until this request's onAdLoaded sets it to 1.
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
                prefs.putInt(getApplicationContext(), "nativebanneraddloded", 1);
                // Ignores callbacks from a NativeBannerAd that a later load has replaced; the
                // loaded flag above is set either way.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBannerAd(nativeBannerAd);
                // The containers are shown only once nativeAdLayout is non-null.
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // Detaches headerView from its current parent so it can be added to another one later.
        if (headerView != null) {
            ViewGroup parent = (ViewGroup) headerView.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
        }

    }
    private void loadContentBanner() {
        // 0 while loading or after an error, 1 once this banner has loaded.
        prefs.putInt(this.getApplicationContext(), "fb_contentbanner_addloded", 0);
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
                // Shows into the container last passed to showContentBanner; while adContainer3 is
                // still null the add fails inside the try and is only printed.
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
     * Same detach-then-add steps as showPublisherBanner; it also records the container that the
     * next successful load will use.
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
     * Opens the policy screen only when a network is available; otherwise only a toast is shown.
     */
    private void openPolicyIfAccepted() {
        if (AppUtils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, Main_policy.class);
            startActivity(intent);
        } else {
            Toast.makeText(this, "உங்கள் இணைய இணைப்பை சரிபார்க்கவும்", Toast.LENGTH_SHORT).show();
        }
    }

    private void openBoyNames() {
        prefs.putString(MainActivity.this, "activity", "boyactivity");
        Intent j = new Intent(this, BoyReligion.class);
        // commit() writes synchronously, so "Girlname" is stored before the next activity starts.
        prefsEditor.putString("Girlname", "ஆண்");
        prefsEditor.commit();
        startActivity(j);
    }

    private void copyDatabase() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("ஏற்றுகிறது.காத்திருக்கவும்...");
        progressDialog.show();
        // The Handler uses the calling thread's looper, so copyDatabase must run on a thread that
        // has one, normally the main thread; runOnUiThread keeps the dismiss on the UI thread
        // either way.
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
                // The key includes the version code, so each app version gets its own marker:
                // version code 12 gives "DB_MOVE12". It is written only if create, open and close
                // all return without throwing.
                prefsEditor.putInt("DB_MOVE" + AppUtils.getVersionCode(MainActivity.this), 1);
                prefsEditor.commit();
                // The progress dialog is dismissed only through this message, so it stays up if
                // the thread throws earlier.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void openPiranthaThethi() {
        startActivity(new Intent(this, PiranthaThethiPalangal.class));
    }

    private void openNotifications() {
        Intent in = new Intent(this, Noti_Fragment.class);
        startActivity(in);
    }

    private void openGirlNames() {
        prefs.putString(MainActivity.this, "activity", "girlactivity");
        Intent j = new Intent(this, GirlReligion.class);
        prefsEditor.putString("Girlname", "பெண்");
        prefsEditor.commit();
        startActivity(j);
    }

    private void openRaasiDetails() {
        Intent in = new Intent(this, Raasi_Details.class);
        startActivity(in);
    }

    private void openPopularNames() {
        prefs.putString(MainActivity.this, "activity", "special_names");
        Intent j = new Intent(this, PopularNames.class);
        prefsEditor.putString("Girlname", "சிறப்பு");
        prefsEditor.commit();
        startActivity(j);

    }

    private void openStarNames() {
        prefs.putString(MainActivity.this, "activity", "starnames");
        Intent i = new Intent(this, Stars.class);
        startActivity(i);
    }

    private void fetchRemoteConfig() {
        final PrefsHelper prefs = new PrefsHelper();
        prefs.putInt(MainActivity.this, "remote_config_first", 1);
        // Stores the date seven days ahead as dd/MM/yyyy; remote_config_first marks that a fetch
        // was started.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, 7);
        prefs.putString(MainActivity.this, "remote_config_date", dateFormat.format(cal.getTime()));
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder firebaseRemoteConfigSettings = new FirebaseRemoteConfigSettings.Builder();
        firebaseRemoteConfigSettings.d(3600L);
        FirebaseRemoteConfigSettings firebaseRemoteConfigSettings1 = firebaseRemoteConfigSettings.build();
        remoteConfig.o(firebaseRemoteConfigSettings1);
        remoteConfig.p(R.xml.remote_config_defaults);

        // "1" is kept only if getString throws.
        String adValue = "1";
        try {
            adValue = remoteConfig.getString("app_sort_order");
        } catch (Exception e) {

        }

        prefs.putInt(MainActivity.this, "temp", 1);
        System.out.println("adval======" + adValue);
        // order is captured before the fetch task below finishes, so the callback uses the value
        // read here, not a freshly fetched one.
        final String order = adValue;
        remoteConfig.d().b(this, new e.b.b.d.h.d_2<Boolean>() {
            @Override
            public void a(e.b.b.d.h.i_2<Boolean> task) {
                if (task.p()) {
                    if (order.equals("")) {
                        // temp was just set to 1, so on this path remoteConfig becomes 1 and temp
                        // becomes 2; a temp above 7 is reset to 0 instead.
                        if (prefs.getInt(MainActivity.this, "temp") <= 7) {
                            prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", prefs.getInt(MainActivity.this, "temp"));
                            prefs.putInt(MainActivity.this, "temp", (prefs.getInt(MainActivity.this, "temp") + 1));
                        } else {
                            prefs.putInt(MainActivity.this, "temp", 0);
                        }
                    } else {
                        // A non-numeric app_sort_order makes Integer.parseInt throw inside the
                        // callback.
                        prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", Integer.parseInt(order));
                    }
                } else {
                    // Any unsuccessful task falls back to remoteConfig = 1.
                    prefs.putInt(MainActivity.this.getApplicationContext(), "remoteConfig", 1);
                }
            }
        });
    }

    private void openAbout() {
        startActivity(new Intent(this, About_Dis.class));
    }

    private void setupNavigationDrawer(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            // This method will trigger on item Click of navigation menu
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Returning true keeps the clicked item shown as selected.
                menuItem.setChecked(true);
                //Closing drawer on item click
                drawerLayout.h();
                return true;
            }
        });
    }

    private void showSplashDialog() {

        // Full-screen splash that the user cannot dismiss; it closes itself after 6000 ms.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.front_lay);
        dialog.setCanceledOnTouchOutside(false);//remove outside touch
        dialog.setCancelable(false);//remove touch

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 6000);

        dialog.show();

    }

    /**
     * The dialog cannot be cancelled by back or outside touch; only Agree stores licenseaccepted =
     * "ok" and closes it. Privacy records "ab" = 2 and leaves it open.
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

        message1.setText("Thanks for downloading or updating Examplesoft Tamil Baby Names \n\nBy clicking privacy tab you can read our privacy policy and agree to the terms of privacy policy to continue using Examplesoft Tamil Baby Names.");
        privacy.setText(" *Privacy Policy  ");
        agree.setText("Agree & Continue");
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putInt(MainActivity.this, "ab", 2);
                openPolicyIfAccepted();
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

    private void openBoyOrGirl() {
        prefs.putString(MainActivity.this, "activity", "twins");
        Intent j = new Intent(this, Boy_or_Girl.class);
        startActivity(j);
    }

    private void openAddAndView() {
        Intent in = new Intent(this, AddandView.class);
        startActivity(in);
    }

    public static boolean isPackageInstalled(Context context, String packagename) {

        PackageManager pm = context.getPackageManager();
        // Only NameNotFoundException means "not installed"; any other exception propagates to the
        // caller.
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;

        }
        return app_installed;

    }

    private void requestAppReview() {
        reviewManager = e.b.b.f.a.a.c_2.a(this);
        reviewManager.a().c(task -> {
            if (task.r() == 2 && task.n(1)) {
                try {
                    reviewManager.b(task, 1, this, 200);
                } catch (IntentSender.SendIntentException e) {

                    e.printStackTrace();
                }

            } else if (prefs.getString(MainActivity.this, "review_complete").equals("") && !prefs.getString(MainActivity.this, "review_time").equals("")) {
                // review_time holds epoch milliseconds as a string; Long.parseLong throws on
                // anything else.
                long time1 = Long.parseLong(prefs.getString(MainActivity.this, "review_time"));
                long date1 = Calendar.getInstance().getTimeInMillis();
                // Both instants are formatted to dd/MM/yyyy and parsed back to drop the time of
                // day, so days counts calendar days: 23:00 on one day to 01:00 ten days later
                // gives 10, not 9.
                SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
                String date2 = sdf1.format(date1);
                String date3 = sdf1.format(time1) + "";
                long days = 0;
                try {
                    days = TimeUnit.DAYS.convert(sdf1.parse(date2).getTime() - sdf1.parse(date3).getTime(), TimeUnit.MILLISECONDS);
                    System.out.println("new Version " + days);

                } catch (ParseException e) {
                    // If parsing fails, days stays 0 and no review is requested.
                    e.printStackTrace();
                }
                // A review is requested only after at least 10 calendar days and only when a
                // network is available.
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
     * same day one month back. The stored value must use the same "dd/M/yyyy" pattern to be
     * compared.
     */
    public static Boolean shouldClearCache(Context context) {
        Boolean clrChace = false;
        long date1 = Calendar.getInstance().getTimeInMillis();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/M/yyyy");
        String da = sdf1.format(new Date(date1));
        StringTokenizer sdd = new StringTokenizer(da, "/");
        // Subtracts one from the month token to get a date a month back. SimpleDateFormat is
        // lenient by default, so month 0 in January parses as December of the previous year, and
        // day 31 in a 30-day month rolls into the following month.
        String todate = Integer.parseInt(sdd.nextToken()) + "/" + (Integer.parseInt(sdd.nextToken()) - 1) + "/" + Integer.parseInt(sdd.nextToken());
        Date date2 = null, date3 = null;
        try {
            date2 = sdf1.parse(todate);
            if (!MainActivity.prefs.getString(context, "clr_chace").equals("")) {
                date3 = sdf1.parse(MainActivity.prefs.getString(context, "clr_chace"));
            } else {
                date3 = sdf1.parse(todate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("clr_chace : error");
        }

        if (MainActivity.prefs.getString(context, "clr_chace").equals("")) {
            clrChace = true;
            System.out.println("clr_chace : " + clrChace);
        } else {
            if (date2.compareTo(date3) >= 0) {
                clrChace = true;
                System.out.println("clr_chace : " + clrChace);
            }
        }
        return clrChace;
    }

    private void openFavorites() {
        startActivity(new Intent(this, Favorite.class));
    }
}
