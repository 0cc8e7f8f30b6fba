// Stand-in for Play Core 1.10 (com.google.android.play:core), in-app update: only the members this
// app calls. The real library is not served by Maven Central and the Play Store cannot be reached
// here, so the update check finds no update: updateAvailability() is
// UpdateAvailability.UPDATE_NOT_AVAILABLE (1) and no update type is allowed.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.Tasks;

public class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(new AppUpdateInfo());
            }

            /** Starts nothing and returns false, as the real one does when no update is allowed. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode) {
                return false;
            }
        };
    }
}
