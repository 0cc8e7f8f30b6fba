// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): only the members this
// app calls. The real SDK is not served by Maven Central and its server cannot be reached here,
// so a topic subscription is not sent anywhere: subscribeToTopic succeeds at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }
}
