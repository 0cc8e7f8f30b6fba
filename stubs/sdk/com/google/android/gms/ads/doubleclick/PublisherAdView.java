// Stand-in for Google Mobile Ads 19.x (com.google.android.gms.ads, play-services-ads): only the
// members this app calls. The real SDK is not served by Maven Central and its ad servers cannot
// be reached here, so no ad ever fills: every load reports a "No fill." LoadAdError to the
// listener, asynchronously on the main looper, and nothing is ever loaded.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/** A banner: an empty layout that never shows an ad. */
public final class PublisherAdView extends FrameLayout {

    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        PublisherAdRequest.reportNoFill(adListener);
    }
}
