// Stand-in for Google Mobile Ads 19.x (com.google.android.gms.ads, play-services-ads): only the
// members this app calls. The real SDK is not served by Maven Central and its ad servers cannot
// be reached here, so no ad ever fills: every load reports a "No fill." LoadAdError to the
// listener, asynchronously on the main looper, and nothing is ever loaded.
package com.google.android.gms.ads.doubleclick;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherAdRequest {

    /** AdRequest.ERROR_CODE_NO_FILL of the real SDK. */
    static final int ERROR_CODE_NO_FILL = 3;

    private PublisherAdRequest() {
    }

    /** Stand-in only: tells the listener, on the main looper, that the request got no ad. */
    static void reportNoFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public static final class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
