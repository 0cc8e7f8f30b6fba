// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): only the members this app
// calls. The real SDK is not served by Maven Central and its ad servers cannot be reached here,
// so no ad ever fills: every load with a listener reports AdError.NO_FILL to onError,
// asynchronously on the main looper.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);
    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(-1, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
