// Stand-in for Google Mobile Ads 19.x (com.google.android.gms.ads, play-services-ads): only the
// members this app calls. The real SDK is not served by Maven Central and its ad servers cannot
// be reached here, so no ad ever fills: every load reports a "No fill." LoadAdError to the
// listener, asynchronously on the main looper, and nothing is ever loaded.
package com.google.android.gms.ads;

public final class AdSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, AUTO_HEIGHT);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
