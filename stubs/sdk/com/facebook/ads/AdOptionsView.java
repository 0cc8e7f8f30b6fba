// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): only the members this app
// calls. The real SDK is not served by Maven Central and its ad servers cannot be reached here,
// so no ad ever fills: every load with a listener reports AdError.NO_FILL to onError,
// asynchronously on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The AdChoices corner of a native ad: an empty layout. */
public class AdOptionsView extends LinearLayout {

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
