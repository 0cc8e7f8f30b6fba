// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): only the members this app
// calls. The real SDK is not served by Maven Central and its ad servers cannot be reached here,
// so no ad ever fills: every load with a listener reports AdError.NO_FILL to onError,
// asynchronously on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a native ad is drawn in: a plain FrameLayout. */
public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
