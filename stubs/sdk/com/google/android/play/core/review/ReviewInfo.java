// Stand-in for Play Core 1.10 (com.google.android.play:core), in-app review: only the members this
// app calls. The real library is not served by Maven Central and the Play Store cannot be reached
// here, so no review card is shown: requestReviewFlow() succeeds and launchReviewFlow() completes
// at once, as the real flow does when Play decides not to show it.
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
