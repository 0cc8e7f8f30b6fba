// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), as Firebase
// hands it out: only the members this app calls. The real library is not served by Maven Central
// and the Firebase stand-ins never reach a server, so each Task here is already complete and
// successful; its listeners are called on the main looper, even when added after completion.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
