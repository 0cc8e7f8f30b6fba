// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid): only the members this app
// calls. The real SDK is not served by Maven Central and its server cannot be reached here, so
// the token is made on the device once per install (a random UUID kept in this stand-in's own
// SharedPreferences) and getInstanceId() succeeds with it.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
