// Stand-in for Google Mobile Ads 19.x (com.google.android.gms.ads, play-services-ads): only the
// members this app calls. The real SDK is not served by Maven Central and its ad servers cannot
// be reached here, so no ad ever fills: every load reports a "No fill." LoadAdError to the
// listener, asynchronously on the main looper, and nothing is ever loaded.
package com.google.android.gms.ads;

public class LoadAdError {

    private final int code;
    private final String message;
    private final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
