// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging): only the members this
// app calls. The real SDK delivers each push message to onMessageReceived on a worker thread and a
// refreshed registration token to onNewToken; this stand-in is a plain Service that does nothing
// by itself, so a test hands messages to those methods as the SDK would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
