// Stand-in for Play Core 1.10 (com.google.android.play:core), in-app review: only the members this
// app calls. The real library is not served by Maven Central and the Play Store cannot be reached
// here, so no review card is shown: requestReviewFlow() succeeds and launchReviewFlow() completes
// at once, as the real flow does when Play decides not to show it.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public class ReviewManagerFactory {

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
