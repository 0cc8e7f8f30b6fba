// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): only the members this app
// calls. The real SDK is not served by Maven Central and its ad servers cannot be reached here,
// so no ad ever fills: every load with a listener reports AdError.NO_FILL to onError,
// asynchronously on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {

    public static final int NO_FILL_ERROR_CODE = 1001;
    public static final AdError NO_FILL = new AdError(NO_FILL_ERROR_CODE, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** Stand-in only: tells the listener, on the main looper, that the request got no ad. */
    static void reportNoFill(final Ad ad, final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(ad, NO_FILL);
            }
        });
    }
}
