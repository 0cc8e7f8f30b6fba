// Stand-in for Google Mobile Ads 19.x (com.google.android.gms.ads, play-services-ads): only the
// members this app calls. The real SDK is not served by Maven Central and its ad servers cannot
// be reached here, so no ad ever fills: every load reports a "No fill." LoadAdError to the
// listener, asynchronously on the main looper, and nothing is ever loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd {

    private AdListener adListener;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        PublisherAdRequest.reportNoFill(adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    /** Never loaded, so there is nothing to show (the real SDK only logs this). */
    public void show() {
    }
}
