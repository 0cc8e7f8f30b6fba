// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): only the members this
// app calls. The real SDK is not served by Maven Central and its ad servers cannot be reached
// here, so no interstitial ever loads: isInterstitialReady() is false, and loadInterstitial()
// and showInterstitial() report an IronSourceError to the listener, asynchronously on the main
// looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {

    /** IronSourceError.ERROR_CODE_NO_ADS_TO_SHOW of the real SDK. */
    private static final int ERROR_CODE_NO_ADS_TO_SHOW = 509;

    private static InterstitialListener interstitialListener;

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER }

    private IronSource() {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void loadInterstitial() {
        final InterstitialListener listener = interstitialListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInterstitialAdLoadFailed(new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                }
            });
        }
    }

    public static void showInterstitial(String placementName) {
        final InterstitialListener listener = interstitialListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInterstitialAdShowFailed(new IronSourceError(ERROR_CODE_NO_ADS_TO_SHOW, "No ads to show"));
                }
            });
        }
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
