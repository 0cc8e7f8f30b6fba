// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): only the members this
// app calls. The real SDK is not served by Maven Central and its ad servers cannot be reached
// here, so no interstitial ever loads: isInterstitialReady() is false, and loadInterstitial()
// and showInterstitial() report an IronSourceError to the listener, asynchronously on the main
// looper.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InterstitialListener {

    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(IronSourceError error);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();

    void onInterstitialAdShowSucceeded();

    void onInterstitialAdShowFailed(IronSourceError error);

    void onInterstitialAdClicked();
}
