// Stand-in for Play Core 1.10 (com.google.android.play:core), tasks: only the members this app
// calls. The real library is not served by Maven Central and the Play Store cannot be reached here,
// so each Task is already complete and successful; its listeners are called on the main looper,
// even when added after completion.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    /** Stand-in only (the review and update stand-ins use it): a Task that has already succeeded. */
    public static <ResultT> Task<ResultT> forResult(final ResultT result) {
        return new Task<ResultT>() {
            private final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public ResultT getResult() {
                return result;
            }

            @Override
            public Task<ResultT> addOnCompleteListener(final OnCompleteListener<ResultT> listener) {
                final Task<ResultT> task = this;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onComplete(task);
                    }
                });
                return this;
            }

            @Override
            public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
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
