// Stand-in for Play Core 1.10 (com.google.android.play:core), in-app update: only the members this
// app calls. The real library is not served by Maven Central and the Play Store cannot be reached
// here, so the update check finds no update: updateAvailability() is
// UpdateAvailability.UPDATE_NOT_AVAILABLE (1) and no update type is allowed.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    /** UpdateAvailability.UPDATE_NOT_AVAILABLE of the real library. */
    private static final int UPDATE_NOT_AVAILABLE = 1;

    AppUpdateInfo() {
    }

    public int updateAvailability() {
        return UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
