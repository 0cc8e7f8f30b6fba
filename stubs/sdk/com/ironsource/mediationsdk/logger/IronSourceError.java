// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk): only the members this
// app calls. The real SDK is not served by Maven Central and its ad servers cannot be reached
// here, so no interstitial ever loads: isInterstitialReady() is false, and loadInterstitial()
// and showInterstitial() report an IronSourceError to the listener, asynchronously on the main
// looper.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {

    private final int errorCode;
    private final String errorMessage;

    public IronSourceError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
