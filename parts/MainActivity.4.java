package brinoria.babyname;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.ads.NativeAdLayout;
import ext.ads.core.AdHelper;
import ext.lib.api.core.CallbackListener;

public class MainActivity extends AppCompatActivity implements
        Animation.AnimationListener, View.OnClickListener, CallbackListener {

    // ──────────────────────────────────────────────────────────────────────────
    // UI FIELDS
    // ──────────────────────────────────────────────────────────────────────────

    public static LinearLayout sharedLayout;
    Toolbar toolbar;
    TextView adFallbackText;

    private DrawerLayout drawerLayout;

    // ──────────────────────────────────────────────────────────────────────────
    // RECEIVERS
    // ──────────────────────────────────────────────────────────────────────────

    private BroadcastReceiver registrationReceiver;

    // ──────────────────────────────────────────────────────────────────────────
    // AD / BACKPRESS
    // ──────────────────────────────────────────────────────────────────────────

    private LinearLayout adContainer2, nativeAdHolder;
    NativeAdLayout nativeAdLayout = null;

    int backPressCount = 0;

    // ──────────────────────────────────────────────────────────────────────────
    // LIFECYCLE
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // ──────────────────────────────────────────────────────────────────────────
    // BACK PRESS
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START);
            } else if (backPressCount != 0) {
                showRatingDialog();
            } else {
                // The first back press only arms the exit and shows a hint; the next one, with the
                // drawer closed, opens the rating dialog instead of leaving.
                backPressCount++;
                AppUtils.showToast(this,
                        "\u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0bb5\u0bbf\u0b9f\u0bcd\u0b9f\u0bc1 \u0bb5\u0bc6\u0bb3\u0bbf\u0baf\u0bc7\u0bb1 \u0bae\u0bc0\u0ba3\u0bcd\u0b9f\u0bc1\u0bae\u0bcd \u0b85\u0bb4\u0bc1\u0ba4\u0bcd\u0ba4\u0bb5\u0bc1\u0bae\u0bcd");
            }
            // Consuming the key here keeps the default back handling from finishing the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // This balances the registration in onResume, so the receiver is only active while the
        // activity is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        AdHelper.onPause(this);
        super.onPause();
    }

    // ──────────────────────────────────────────────────────────────────────────
    // RESUME
    // ──────────────────────────────────────────────────────────────────────────

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means that after returning to this screen, two back presses are needed
        // again before the rating dialog appears.
        backPressCount = 0;

        PrefsHelper prefsHelper = new PrefsHelper();
        bindCategoryCard(getApplicationContext(),
                prefsHelper.getInt(getApplicationContext(), "remoteConfig"));

        LocalBroadcastManager.getInstance(this).registerReceiver(
                registrationReceiver, new IntentFilter("registrationComplete"));

        updateNotificationBadge();

        if (AppUtils.isNetworkAvailable(this)) {
            // The native ad is attached only when its layout exists and the network is up;
            // otherwise the holder is hidden.
            if (nativeAdLayout != null) {
                nativeAdHolder.setVisibility(View.VISIBLE);
                adFallbackText.setVisibility(View.GONE);
                adContainer2.setVisibility(View.VISIBLE);
                attachNativeAd(this, adContainer2);
            } else {
                nativeAdHolder.setVisibility(View.GONE);
            }
        } else {
            nativeAdHolder.setVisibility(View.GONE);
        }

        // A new ad load is started only when none is loaded, so resuming does not request
        // duplicates.
        if (!AdHelper.isAdLoaded()) AdHelper.loadAd();
        AdHelper.onResume(this);
    }

    // ──────────────────────────────────────────────────────────────────────────
    // EXIT DIALOG
    // ──────────────────────────────────────────────────────────────────────────

    public void showExitDialog() {
        final Dialog exit = new Dialog(this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exit.setContentView(R.layout.exit_lay);
        exit.setCanceledOnTouchOutside(false);
        exit.setCancelable(false);
        // The dialog cannot be cancelled, so this timer is the only way out: after 1500 ms it
        // dismisses the dialog and then finishes the activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time this runs, the window may already be gone, so a failed dismiss is
                // only logged and finish() still runs.
                try {
                    exit.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }, 1500);
        // Showing a dialog on a finishing activity would fail, so it is shown only while the
        // activity is alive.
        if (!isFinishing()) {
            exit.show();
        }
    }
}
