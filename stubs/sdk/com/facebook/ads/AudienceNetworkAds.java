// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): only the members this app
// calls. The real SDK is not served by Maven Central and its ad servers cannot be reached here,
// so no ad ever fills: every load with a listener reports AdError.NO_FILL to onError,
// asynchronously on the main looper.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: no ad request ever leaves the device.
    }
}
