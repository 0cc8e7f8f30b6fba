package brinoria.babyname;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.ads.core.AdHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen activity. It also runs the rating, feedback and exit-ad flow, uploads feedback and
 * the FCM token, reads the install referrer, and places native banner ads.
 */
public class MainActivity extends AppCompatActivity implements Animation.AnimationListener, View.OnClickListener, InstallReferrerStateListener {

    private PublisherInterstitialAd interstitialAd;
    public static PublisherAdView adView;
    public static PrefsHelper prefs = new PrefsHelper();
    /**
     * Filled in order from the first three '&'-separated referrer segments. A segment that is
     * missing leaves its field at the previous value, which starts as "".
     */
    String genderText = "", referrerMm = "", referrerCn = "";
    public static LinearLayout adContainer;
    SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Value 0 lets the rating dialogs run the exit flow when they close. Value 1 hands that job to
     * the feedback dialog's dismiss listener, so the exit ad and exit dialog come up only once.
     */
    int rateDialogState = 0;
    /**
     * Static, so it outlives any single activity instance.
     */
    private static LinearLayout adContainer3 = null;

    SQLiteDatabase database;
    TextView boyNameLabel;
    ImageView calendarIcon;
    Toolbar toolbar;

    NativeAdLayout nativeAdLayout = null;

    private void showFeedbackDialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.feedback);
        final Button submit = (Button) dialog.findViewById(R.id.send);
        final EditText feed = (EditText) dialog.findViewById(R.id.edtfbk);
        final EditText emailet = (EditText) dialog.findViewById(R.id.emailet);
        TextView pp = (TextView) dialog.findViewById(R.id.pp_text);
        pp.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        dialog.show();

        pp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs.putInt(MainActivity.this, "ab", 2);
                openPolicyIfAccepted();
            }
        });

        feed.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the "required" error as soon as the user types again.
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

                // Only zero-length text is rejected. Whitespace-only feedback passes this check
                // and is sent.
                if (feed.getText().toString().length() == 0) {

                    AppUtils.showToast(MainActivity.this, "கருத்துக்களை பதிவிடவும், நன்றி");
                } else {
                    if (AppUtils.isNetworkAvailable(MainActivity.this)) {
                        // Created on the click thread's looper, so handleMessage already runs on
                        // the UI thread.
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
                                    // The email is trimmed but the feedback text is not.
                                    String emailVal = emailet.getText().toString().trim();
                                    sendFeedback(feed.getText().toString(), emailVal);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Sent even when sendFeedback threw, because it sits after the
                                // catch.
                                messageHandler.sendEmptyMessage(0);

                            }
                        };
                        t1.start();
                        // The success toast and the dismissal do not wait for the upload. A failed
                        // send is only printed.
                        AppUtils.showToast(MainActivity.this, "தங்களின் கருத்துக்கள் ஏற்கப்பட்டது, நன்றி");
                        dialog.dismiss();
                    } else {
                        AppUtils.showToast(MainActivity.this, "இணைய சேவையை சரிபார்க்கவும்...");
                    }

                }
            }
        });

        // Dismissing this dialog ends the app through the exit flow, but only when it was opened
        // from the rating dialogs (state 1).
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (rateDialogState == 1) {
                    // Exit-ad priority: the AdHelper ad first, then the interstitial, and
                    // otherwise the exit dialog straight away.
                    if (AdHelper.isReady()) {
                        AdHelper.show("App_Exit_Ins");
                    } else if (interstitialAd.isLoaded()) {
                        if (interstitialAd == null) {
                            showExitDialog();
                        } else {
                            interstitialAd.show();
                            // The exit dialog appears only after the user closes the interstitial.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 200 is handled here. Any result other than RESULT_OK shows the retry
        // message.
        if (200 == requestCode) {
            if (RESULT_OK != resultCode) {
                AppUtils.showLongMessage(MainActivity.this, "Update Failed.... Please try again");
            }
        }
    }

    public void logScreenMetrics() {
        // This local helper hides the static prefs field.
        PrefsHelper prefs = new PrefsHelper();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int dens = dm.densityDpi;
        float density = dm.density;

        // Smallest width in dp. For example, 1080x2340 px at density 2.75 gives min(392.7, 850.9)
        // = 392.7.
        float smallestWidth = Math.min(width / density, height / density);

        System.out.println("___Width Pixels : " + width);
        System.out.println("___Height Pixels : " + height);
        System.out.println("___Dots per inch : " + dens);
        System.out.println("___Scale Factor : " + density);
        System.out.println("___Smallest Width : " + smallestWidth);

        prefs.putString(getApplicationContext(), "smallestWidth", smallestWidth + "");
        prefs.putString(getApplicationContext(), "widthPixels", width + "");
        prefs.putString(getApplicationContext(), "heightPixels", height + "");
        // The "density" key holds densityDpi, such as 440, not the scale factor stored in the
        // variable named density.
        prefs.putString(getApplicationContext(), "density", dens + "");
    }

    /**
     * Shows the rate prompt only until the user has answered it once (ratecheckval 1). After that,
     * each call goes straight to the exit ad or exit dialog.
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
                    Intent intent = new Intent("android.intent.action.VIEW",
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

                // Set before ratesDialog.dismiss() so the rates dismiss listener skips the exit
                // flow and the feedback dialog takes over.
                rateDialogState = 1;
                showFeedbackDialog();
                ratesDialog.dismiss();
            }
        });
        yesbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Set before feedDialog.dismiss() so its dismiss listener does not start the exit
                // flow while the rates dialog is being shown.
                rateDialogState = 1;

                // Marks the prompt as answered, so later calls skip it.
                prefsEditor.putInt("ratecheckval", 1);
                prefsEditor.commit();
                feedDialog.dismiss();
                ratesDialog.show();
            }
        });
        laterbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                prefsEditor.putInt("ratecheckval", 1);
                prefsEditor.commit();
                // Must come before feedDialog.dismiss(). Otherwise the dismiss listener sees 0 and
                // runs the exit flow over the feedback dialog.
                rateDialogState = 1;
                feedDialog.dismiss();
                showFeedbackDialog();
            }
        });
        ratesDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // State 0 here means the rates dialog was closed without choosing feedback, so the
                // app exits.
                if (rateDialogState == 0) {
                    if (AdHelper.isReady()) {
                        AdHelper.show("App_Exit_Ins");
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

                // State 0 means the prompt was dismissed (back or outside touch) without either
                // button, so the exit flow runs.
                if (rateDialogState == 0) {
                    if (AdHelper.isReady()) {
                        AdHelper.show("App_Exit_Ins");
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

        if (sharedPrefs.getInt("ratecheckval", 0) == 0) {
            feedDialog.show();
        } else {
            if (AdHelper.isReady()) {
                AdHelper.show("App_Exit_Ins");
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
     * Blocking network call. It is only invoked from a background thread.
     */
    public void sendFeedback(String comment, String email) {
        HttpRequester hr = new HttpRequester();

        String hi = "";
        try {
            // The comment is URL-encoded before posting. If encoding fails, an empty feedback
            // value is sent.
            hi = URLEncoder.encode(comment, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        String urlFeedback = "https://www.appmaker.example/apps/appfeedback.php";
        ArrayList<HashMap<String, String>> data = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> v = new HashMap<String, String>();
        v.put("type", "kidsnames");
        v.put("feedback", hi);
        v.put("email", email);
        v.put("vcode", AppUtils.getVersionCode(this) + "");
        v.put("model", AppUtils.getModel());
        data.add(v);
        String response = hr.postForm(urlFeedback, data);
        System.out.println("response : " + response);
    }

    @Override
    public void onClick(View view) {
        if (view == boyNameLabel || view == calendarIcon) {
            openNotifications();
        }
    }

    /**
     * Badge text is capped at two characters. For example, 5 open rows show "5" and 12 rows show
     * "9+". With no rows the badge is hidden.
     */
    public void updateNotificationBadge() {
        // Counts only entries whose isclose is 0.
        Cursor c = database.rawQuery("select * from noti_cal where isclose=0", null);
        int notificationCount = c.getCount();
        if (notificationCount != 0) {
            boyNameLabel.setVisibility(View.VISIBLE);
            if (notificationCount <= 9) {
                boyNameLabel.setText(notificationCount + "");
            } else {
                boyNameLabel.setText("9+");
            }
        } else {
            boyNameLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Only token[0] is used, so the array must have at least one element.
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
                        // Records the current version code after the upload call returns. The
                        // shown code does not check whether the upload succeeded.
                        new PrefsHelper().putInt(MainActivity.this, "fcm_update", AppUtils.getVersionCode(MainActivity.this));
                        // The try keeps a failing dismiss, for example after the window is gone,
                        // from crashing the app.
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
                FcmUpdater.updateToken(MainActivity.this, AppUtils.getDeviceId(MainActivity.this), AppUtils.getVersionCode(MainActivity.this), token[0]);
                messageHandler.sendEmptyMessage(0);

            }
        };
        t1.start();

    }


    /**
     * Same flow as uploadFcmToken, but it also sends the account email. Only token[0] is read.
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

    public static String getPrefString(String key, Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns null when the key has never been stored.
        return sharedPrefs.getString(key, null);
    }

    InstallReferrerClient referrerClient;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        System.out.println("onInstallReferrerSetupFinished");
        System.out.println("InstallReferrerClient responseCode " + responseCode);

        switch (responseCode) {
            case InstallReferrerResponse.OK:
                // Set only on a successful connection. The error codes leave it unchanged.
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
                                // Segments are taken by position, not by key name. A fourth or
                                // later segment is ignored.
                                String[] refURL = referrerUrl.split("&");
                                for (int i = 0; i < refURL.length; i++) {
                                    if (i == 0) {
                                        genderText = refURL[i];
                                        // If a segment has no '=', indexOf returns -1 and the
                                        // whole segment is kept. For example, "utm_source=abc"
                                        // gives "abc" and "abc" stays "abc".
                                        genderText = genderText.substring(genderText.indexOf("=") + 1);
                                        System.out.println("Referrer===" + genderText);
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

                            // Runs for an empty referrer string too, posting the current field
                            // values.
                            HttpRequester hr = new HttpRequester();
                            JSONObject payload = new JSONObject();
                            try {
                                payload.put("app", "numerology");
                                payload.put("ref", genderText + "");
                                payload.put("mm", referrerMm + "");
                                payload.put("cn", referrerCn + "");
                                payload.put("email", AppUtils.getEmail(this));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                System.out.println("ERROR----" + e.getMessage());
                            }
                            String response1 = hr.postJson("https://appmaker.example/apps/referrer.php", payload);
                            System.out.println("response : " + response1);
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
        // Reached for every response code, so the connection is closed after one attempt. A
        // disconnect callback reconnects separately.
        referrerClient.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        System.out.println("onInstallReferrerServiceDisconnected");
        // Passes this listener again, so setup finishes through onInstallReferrerSetupFinished
        // once more.
        referrerClient.startConnection(this);
    }

    private void requestInAppReview() {
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> reviewInfoTask = reviewManager.requestReviewFlow();
        // Nothing is recorded if requestReviewFlow fails.
        reviewInfoTask.addOnCompleteListener(result -> {
            if (result.isSuccessful()) {
                ReviewInfo reviewInfo = result.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
                // The Play review API does not report whether a review was shown or submitted.
                // Completion only means the flow ended.
                flow.addOnCompleteListener(flowResult -> {
                    prefs.putString(this, "review_complete", "review_completed");
                });
            }
        });
    }

    /**
     * Builds a new NativeAdLayout on every call and replaces the field. attachNativeAd adds
     * whatever the field holds at that time.
     */
    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Releases any earlier registration before the ad is bound to the new views.
        nativeBannerAd.unregisterView();

        nativeAdLayout = new NativeAdLayout(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_nativebannerad, nativeAdLayout,
                false);
        nativeAdLayout.addView(adView);
        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the AdChoices view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView iconView = (MediaView) adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        nativeAdSponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the ad view, its icon and its clickable views with the native ad object.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable. The icon is passed
        // separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    /**
     * Takes its container as a parameter, which hides the static adContainer3 field.
     */
    public void attachNativeAd(Context dashboard_activity, LinearLayout adContainer3) {
        try {
            if (nativeAdLayout != null) {
                ViewGroup viewGroup = (ViewGroup) nativeAdLayout.getParent();
                if (viewGroup != null) {
                    // A view can have only one parent, so the layout is detached before addView.
                    // This clears every child of that old parent, not just the ad.
                    viewGroup.removeAllViews();
                }
            }
            adContainer3.setVisibility(View.VISIBLE);
            adContainer3.removeAllViews();
            // If no ad has been populated, adding a null view throws. The exception is only
            // printed, and the container stays visible and empty.
            adContainer3.addView(nativeAdLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static PublisherAdRequest adRequest;
}
