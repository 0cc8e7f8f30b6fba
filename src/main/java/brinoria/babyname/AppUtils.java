package brinoria.babyname;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Helpers that every screen shares: network state, messages, the app's version and device ids,
 * the loading dialog, and the letter key that the name lists are stored under.
 */
public class AppUtils {

    /** The loading dialog last made by showProgressDialog; callers dismiss it through here. */
    public static ProgressDialog progressDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads are requested only when they can load, that is with a network connection. */
    public static boolean canShowAds(Context context) {
        return isNetworkAvailable(context);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static ProgressDialog showProgressDialog(Context context, String message, boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        return progressDialog;
    }

    /** Shows the prompt as the field's hint, drawn at the given size in sp. */
    public static void applyInputLimit(EditText field, String prompt, int size) {
        SpannableString hint = new SpannableString(prompt);
        hint.setSpan(new AbsoluteSizeSpan(size, true), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        field.setHint(hint);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /** No account permission is asked for, so no address is known. */
    public static String getEmail(Context context) {
        return "";
    }

    /** "9:05" for 9 and 5: the hour as it is, the minute in two digits. */
    public static String formatHourMinute(int hour, int minute) {
        return hour + ":" + (minute < 10 ? "0" : "") + minute;
    }

    /**
     * The key a letter grid's button or a star's letter is stored under in baby_names.letter and
     * star_use.firstltr: the Bamini letter code in Unicode Tamil, without surrounding spaces.
     */
    public static String convertLetter(String code) {
        return FontConverter.convert(0, code).trim();
    }
}
