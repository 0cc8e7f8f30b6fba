// Stand-in for the Play Install Referrer library (com.android.installreferrer:installreferrer):
// only the members this app calls. The real library is not served by Maven Central and the Play
// Store service cannot be reached here, so it answers as Play does for an organic install: the
// connection is set up (OK, on the main looper), the referrer is
// "utm_source=google-play&utm_medium=organic" and both timestamps are 0.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
