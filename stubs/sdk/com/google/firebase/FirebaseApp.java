// Stand-in for Firebase (com.google.firebase:firebase-common): only what the other Firebase
// stand-ins need. The real library is not served by Maven Central; it learns the application
// from a ContentProvider that its own manifest adds, which this stand-in reads from the running
// process instead.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app of this process, made from the running Application each time it is asked. */
    public static FirebaseApp getInstance() {
        Context application = null;
        try {
            application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException ignored) {
            // Falls through to the error below.
        }
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return new FirebaseApp(application);
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
