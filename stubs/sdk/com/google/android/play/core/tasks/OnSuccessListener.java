// Stand-in for Play Core 1.10 (com.google.android.play:core), tasks: only the members this app
// calls. The real library is not served by Maven Central and the Play Store cannot be reached here,
// so each Task is already complete and successful; its listeners are called on the main looper,
// even when added after completion.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {

    void onSuccess(ResultT result);
}
