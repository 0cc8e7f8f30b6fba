package brinoria.babyname;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Home screen: it wires each tile to its screen, shows the daily and terms dialogs, sets up the
 * exit interstitial, keeps the notification table and bundled database in place, and refreshes the
 * FCM token. Clicks on boyNameLabel and calendarIcon come to this class's own onClick.
 */
public class MainActivity extends c_2 implements Animation.AnimationListener, View.OnClickListener, e.a.a.a.c_2 {
    private static final String TAG = MainActivity.class.getSimpleName();
    public static PrefsHelper prefs = new PrefsHelper();
    private static LinearLayout adContainer3 = null;
    ImageView boyImage;
    ImageView girlImage, image3, image4, calendarIcon, image5, image6, image7, aboutImage, addImage;
    TextView boyNameLabel,raasi,favoriteLabel,favouriteNames,nameSpecialDay,girlName,boyName,infoText,
            dateOfBirthSpecials, footerText, girlNameLabel, adFallbackText;
    RelativeLayout girlLayout, boyLayout, homeTileStar, homeTileRaasi, homeTileTwins;
    Typeface typeface;
    Toolbar toolbar;
    private DrawerLayout drawerLayout;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    SQLiteDatabase database;
    private BroadcastReceiver registrationReceiver;
    String licenseAccepted = "";
    public static PublisherAdView adView;
    static PublisherAdRequest adRequest;
    LinearLayout adsLayout;
    private LinearLayout adContainer2;
    public static LinearLayout adContainer;
    public static View headerView;
    private LinearLayout nativeAdHolder;
    private PublisherInterstitialAd interstitialAd;
    e.a.a.a.a referrerClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this activity only; other screens set their own window flags.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main1);
        AudienceNetworkAds.initialize(this);
        e.d.d.e0.a(this, "YOUR_APP_KEY", e.d.d.e0.a.INTERSTITIAL);
        interstitialAd = new PublisherInterstitialAd(this);
        interstitialAd.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");
        try {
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
            // fetchRemoteConfig runs only on launches where shouldClearCache is true.
            AppUtils.putInt(MainActivity.this,"clr_chace",7);
            fetchRemoteConfig();
        }

        if (AppUtils.isNetworkAvailable(MainActivity.this)) {

            // The lookup needs network and repeats on every launch while "referrerCheck" reads 0.
            // The activity itself is passed as the listener because it implements e.a.a.a.c_2.
            if (prefs.getInt(MainActivity.this,"referrerCheck") == 0){
                referrerClient = e.a.a.a.a.d(this).a();
                System.out.println("Referrer check"+referrerClient.c());
                referrerClient.e(MainActivity.this);

                System.out.println("Referrer check"+referrerClient.c());

            }else {
                System.out.println("=== ReferrerDetails Referrer Already Detected");
            }
        }
        // Ask for the licence terms if they were never accepted
        licenseAccepted = getPrefString("licenseaccepted", MainActivity.this);
        if (licenseAccepted == null) {
            showTermsDialog();
        }

        // Listener for the app exit interstitial ad
        e.d.d.e0.f(new e.d.d.o1.k() {
            @Override
            public void h() {

            }

            @Override
            public void c() {
                System.out.println("Interstitial App_exit ad ready");
            }

            @Override
            public void f(e.d.d.l1.c_2 error) {
                System.out.println("Interstitial App_exit ad ShowFailed");
            }

            @Override
            public void g() {
                showExitDialog();
                System.out.println("Interstitial App_exit ad closed");
            }

            @Override
            public void i() {


            }

            @Override
            public void a(e.d.d.l1.c_2 error) {
                System.out.println("=====Interstitial App_exit ad load failed====" + error.b());

                // If the ad fails to load, the Publisher interstitial is loaded as a fallback. The
                // load is posted to the main thread because the callback may arrive on another
                // thread.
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
            public void k() {
                System.out.println("Interstitial App_exit ad Succeeded");
              }
        });

        // Show the daily dialog once a day
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);
        // Day keys use a two-digit day, the short month name in the default locale, and the year.
        // If the device locale changes, the same day gets a new key and the splash dialog can show
        // again.
        SimpleDateFormat df = new SimpleDateFormat("dd/MMM/yyyy");
        final String formattedDate = df.format(c);
        System.out.println("current date==" + formattedDate);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        final String formattedDate1 = df.format(cal.getTime());
        System.out.println("yesterday date==" + df.format(cal.getTime()));
        // The first launch of a day shows the splash dialog; later launches that day go to the
        // review request instead. Only yesterday's key is removed, so keys from days the app was
        // not opened stay stored.
        if (prefs.getInt(MainActivity.this,formattedDate) == 0) {
            prefs.putInt(MainActivity.this,formattedDate,1);
            if (prefs.getInt(MainActivity.this,formattedDate1) != 0) {
                prefs.remove(MainActivity.this,formattedDate1);
            }
            showSplashDialog();
        } else {
            // The first review timestamp is written once, as epoch milliseconds in string form,
            // and never overwritten here.
            if (prefs.getString(MainActivity.this,"review_time").equals("")) {
                long timeInMillisSince1970 = Calendar.getInstance().getTimeInMillis();
                prefs.putString(MainActivity.this,"review_time", timeInMillisSince1970 + "");
            }
            requestAppReview();
        }

        // Create the notification table
        database = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        // CREATE TABLE IF NOT EXISTS leaves an existing table unchanged. A new column will not
        // reach current installs through this statement alone. isshow starts at 0 unless a value
        // is given.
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
        sharedPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        int _version = sharedPrefs.getInt("val", 0);
        // The flag key includes the version code, for example "DB_MOVE25" for version code 25.
        // copyDatabase runs whenever the key for the current version code reads 0, so each new
        // version code triggers it again.
        int app_version = sharedPrefs.getInt("DB_MOVE" + AppUtils.getVersionCode(MainActivity.this), 0);
        if (app_version == 0) {
            copyDatabase();
        }

        // Every Tamil label below uses this one asset font. A new label needs the same setTypeface
        // call to match.
        typeface = Typeface.createFromAsset(getAssets(), "baamini.ttf");
        toolbar = findViewById(R.id.toolbar);
        H(toolbar);
        z().v("");
        androidx.appcompat.app.a ab = z();
        ab.t(R.drawable.ic_menu);
        ab.r(true);
        drawerLayout = findViewById(R.id.drawer_layout);
        adsLayout = findViewById(R.id.ads);

        NavigationView navigationView = findViewById(R.id.nav_view);
        if (navigationView != null) {
            setupNavigationDrawer(navigationView);
        }

        girlNameLabel = findViewById(R.id.txttool);
        girlNameLabel.setText(R.string.babynames);
        TextView tvStar = findViewById(R.id.favorite);
        ImageView imgStar = findViewById(R.id.imageView);
        TextView tvAddNames = findViewById(R.id.Add_names);
        ImageView imgAddNames = findViewById(R.id.imageView2);
        girlName = findViewById(R.id.girlname);
        boyImage = findViewById(R.id.image1);
        boyName = findViewById(R.id.boyname);
        girlImage = findViewById(R.id.image2);
        infoText = findViewById(R.id.specialname);
        image3 = findViewById(R.id.image3);
        footerText = findViewById(R.id.star);
        image4 = findViewById(R.id.image4);
        girlLayout = findViewById(R.id.girl);
        boyLayout = findViewById(R.id.boy);
        homeTileStar = findViewById(R.id.st);
        homeTileRaasi = findViewById(R.id.rel);
        homeTileTwins = findViewById(R.id.menu);
        boyNameLabel = findViewById(R.id.hotlist_hot);
        calendarIcon = findViewById(R.id.hotlist_bell);
        adFallbackText = findViewById(R.id.adtxt);
        image5 = findViewById(R.id.image5);
        dateOfBirthSpecials = findViewById(R.id.date_of_birth_specials);
        image6 = findViewById(R.id.image6);
        raasi = findViewById(R.id.raasi);
        image7 = findViewById(R.id.image7);
        aboutImage = findViewById(R.id.image8);
        favoriteLabel = findViewById(R.id.twin_names);
        favouriteNames = findViewById(R.id.favous_name);
        nameSpecialDay = findViewById(R.id.name_special_day);
        addImage = findViewById(R.id.img1);
        boyNameLabel.setOnClickListener(this);
        calendarIcon.setOnClickListener(this);
        girlName.setTypeface(typeface);
        boyName.setTypeface(typeface);
        infoText.setTypeface(typeface);
        footerText.setTypeface(typeface);
        tvStar.setTypeface(typeface);
        tvAddNames.setTypeface(typeface);
        dateOfBirthSpecials.setTypeface(typeface);
        raasi.setTypeface(typeface);
        favoriteLabel.setTypeface(typeface);
        favouriteNames.setTypeface(typeface);
        nameSpecialDay.setTypeface(typeface);
        adContainer2 = findViewById(R.id.native_banner_adcontainer);
        nativeAdHolder = findViewById(R.id.nativebanner_fullview);
        // The version labels in the drawer header come from the installed package. No value is
        // stored for them.
        View header = navigationView.g(R.layout.nav_header);
        TextView verNameTxt = header.findViewById(R.id.vername);
        TextView verCodeTxt = header.findViewById(R.id.vercode);
        verNameTxt.setText("V.Name:" + AppUtils.getVersionName(MainActivity.this));
        verCodeTxt.setText("V.Code:" + AppUtils.getVersionCode(MainActivity.this));
        logScreenMetrics();

        // Fcm Token Update
        registrationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the "registrationComplete" action subscribes the device to the "global"
                // topic.
                if (intent.getAction().equals("registrationComplete")) {
                    // subscribe to global topic
                    FirebaseMessaging.d().j("global");

                }
            }
        };
        // When "isvalid" is 0, the token is uploaded with a key, and only if a token is already
        // stored. Otherwise it is uploaded again once "fcm_update" is below the current version
        // code.
        if (prefs.getInt(MainActivity.this,"isvalid") == 0){
            if (prefs.getString(MainActivity.this,"token").length() > 0) {
                // A one-element array lets the anonymous callback assign the token.
                final String[] token_value = {""};
                FirebaseInstanceId.i().j().f(new e.b.b.d.h.f_2<com.google.firebase.iid.p>() {
                    @Override
                    public void onSuccess(com.google.firebase.iid.p result) {
                        token_value[0] = result.a();
                    }
                });
                uploadFcmTokenWithKey(token_value);
            }
        } else{
            if (prefs.getInt(MainActivity.this,"fcm_update") < AppUtils.getVersionCode(MainActivity.this)){
                final String[] token_value = {""};
                FirebaseInstanceId.i().j().f(new e.b.b.d.h.f_2<com.google.firebase.iid.p>() {

                    @Override
                    public void onSuccess(com.google.firebase.iid.p result) {
                        token_value[0] = result.a();
                    }
                });
                uploadFcmToken(token_value);
            }
        }

        nameSpecialDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAbout();
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAbout();
            }
        });

        aboutImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "ab" is written before navigating, so the value is in place when the next screen
                // starts. It is 1 here and 2 from the drawer's privacy entry.
                prefs.putInt(MainActivity.this,"ab",1);
                goToPolicy();
            }
        });

        favouriteNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prefs.putInt(MainActivity.this,"ab",1);
                goToPolicy();
            }
        });

        // Each home tile has a text and an image view, and both are wired to the same action. A
        // change must touch both listeners.
        favoriteLabel.setOnClickListener(new View.OnClickListener() {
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

        // Despite the field name, boyImage opens the girl-name list. Go by the target called, not
        // the field name.
        boyImage.setOnClickListener(new View.OnClickListener() {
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

        // Despite the field name, girlImage opens the boy-name list.
        girlImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBoyNames();
            }
        });

        infoText.setOnClickListener(new View.OnClickListener() {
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

        footerText.setOnClickListener(new View.OnClickListener() {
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

        imgStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFavorites();
            }
        });

        tvStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openFavorites();
            }
        });

        imgAddNames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding names needs network. When offline, only a toast is shown and nothing
                // opens.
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

        // The twins tile only refreshes the notification badge and opens no screen.
        homeTileTwins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNotificationBadge();
            }
        });

        navigationView.setNavigationItemSelectedListener(new NavigationView.c_2() {
            @Override
            public boolean a(MenuItem menuItem) {
                // The drawer closes before any item is handled, so the closes inside the cases
                // repeat it. The fav entry relies on this one.
                drawerLayout.d(GravityCompat.START);
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                        drawerLayout.d(GravityCompat.START);
                        break;
                    case R.id.nav_share:
                        drawerLayout.d(GravityCompat.START);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/*");
                        share.putExtra(Intent.EXTRA_SUBJECT, "Tamil Baby Names");
                        share.putExtra(Intent.EXTRA_TEXT, "\u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0bb5\u0bc0\u0b9f\u0bcd\u0b9f\u0bc1\u0baa\u0bcd \u0baa\u0b9f\u0bcd\u0b9f\u0bc1 \u0b95\u0bc1\u0b9f\u0bcd\u0b9f\u0bbf\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b85\u0bb4\u0b95\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b8e\u0b99\u0bcd\u0b95\u0bb3\u0bbf\u0ba9\u0bcd \u0b9a\u0bc6\u0baf\u0bb2\u0bbf \u0bb5\u0bbe\u0baf\u0bbf\u0bb2\u0bbe\u0b95 \u0ba4\u0bc7\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc6\u0b9f\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd !\n10,000-\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1\u0bae\u0bcd \u0bae\u0bc7\u0bb1\u0bcd\u0baa\u0b9f\u0bcd\u0b9f \u0b85\u0bb1\u0bcd\u0baa\u0bc1\u0ba4\u0bae\u0bbe\u0ba9 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0b87\u0ba8\u0bcd\u0ba4\u0bc1, \u0bae\u0bc1\u0bb8\u0bcd\u0bb2\u0bc0\u0bae\u0bcd, \u0b95\u0bbf\u0bb0\u0bc1\u0bb8\u0bcd\u0ba4\u0bc1, \u0b9a\u0bbf\u0bb1\u0baa\u0bcd\u0baa\u0bc1\u0baa\u0bcd \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bcd, \u0ba8\u0b9f\u0bcd\u0b9a\u0ba4\u0bcd\u0ba4\u0bbf\u0bb0 \u0baa\u0bc6\u0baf\u0bb0\u0bcd\u0b95\u0bb3\u0bc8 \u0b89\u0b99\u0bcd\u0b95\u0bb3\u0bcd \u0b95\u0bc1\u0bb4\u0ba8\u0bcd\u0ba4\u0bc8\u0b95\u0bb3\u0bc1\u0b95\u0bcd\u0b95\u0bc1 \u0b9a\u0bc2\u0b9f\u0bcd\u0b9f\u0bbf \u0bae\u0b95\u0bbf\u0bb4 \u0b87\u0baa\u0bcd\u0baa\u0bcb\u0ba4\u0bc7 \u0b87\u0bb2\u0bb5\u0b9a\u0bae\u0bbe\u0b95 \u0b9f\u0bb5\u0bc1\u0ba9\u0bcd\u0bb2\u0bcb\u0b9f\u0bcd \u0b9a\u0bc6\u0baf\u0bcd\u0baf\u0bc1\u0b99\u0bcd\u0b95\u0bb3\u0bcd ! http://download.example/babyname");
                        startActivity(Intent.createChooser(share, "Share using"));
                        break;
                    case R.id.nav_ratting:
                        drawerLayout.d(GravityCompat.START);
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
                        openPolicyIfAccepted();
                        break;
                    case R.id.note:
                        openNotifications();
                        break;
                    case R.id.moreapps:
                        drawerLayout.d(GravityCompat.START);
                        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                            Intent rate1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3AExamplePublisher&c=apps&hl=en"));
                            startActivity(rate1);
                        } else {
                            AppUtils.showToast(MainActivity.this,"உங்கள் இணைய இணைப்பை சரிபார்க்கவும்");
                        }
                        break;
                    case R.id.fav:
                        Intent fav = new Intent(MainActivity.this, Favorite.class);
                        startActivity(fav);
                        break;
                    case R.id.nav_feedback:
                        drawerLayout.d(GravityCompat.START);
                        showFeedbackDialog();
                        break;
                   }
                // Returning true marks the tapped item as selected in the drawer.
                return true;
            }
        });
        // The native banner loads even when offline. The publisher and content banners are
        // requested only when a network is available.
        loadNativeBanner();


        if (AppUtils.isNetworkAvailable(MainActivity.this)) {
            loadPublisherBanner(MainActivity.this, adsLayout);
            loadContentBanner();
        }
    }

}
