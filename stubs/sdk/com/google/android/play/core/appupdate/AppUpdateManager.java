// Stand-in for Play Core 1.10 (com.google.android.play:core), in-app update: only the members this
// app calls. The real library is not served by Maven Central and the Play Store cannot be reached
// here, so the update check finds no update: updateAvailability() is
// UpdateAvailability.UPDATE_NOT_AVAILABLE (1) and no update type is allowed.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();

    boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException;
}
