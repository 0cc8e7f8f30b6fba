// Stand-in for the Google Play services Tasks API (com.google.android.gms.tasks), as Firebase
// hands it out: only the members this app calls. The real library is not served by Maven Central
// and the Firebase stand-ins never reach a server, so each Task here is already complete and
// successful; its listeners are called on the main looper, even when added after completion.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    /** A Task that has already succeeded with the given result. */
    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public TResult getResult() {
                return result;
            }

            @Override
            public Task<TResult> addOnCompleteListener(Activity activity, final OnCompleteListener<TResult> listener) {
                final Task<TResult> task = this;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(task);
                    }
                });
                return this;
            }

            @Override
            public Task<TResult> addOnSuccessListener(final OnSuccessListener<? super TResult> listener) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
                return this;
            }
        };
    }
}
