/*
 * Keeps the app's settings in one private SharedPreferences file, stored as ints and strings under
 * keys. Every method reopens that file through store(context), so any Context of the app reads and
 * writes the same values.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings store: ints and strings under a key, read back with 0 and "" when unset.
 */
public class PrefsHelper {

    private static final String FILE = "babyname_prefs";

    /**
     * The file is looked up by name on each call, and the platform hands back the same instance
     * for that name each time.
     */
    private SharedPreferences store(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public void putInt(Context context, String key, int value) {
        // apply() writes to disk in the background but updates the in-memory values at once, so a
        // getInt straight after sees the new value.
        store(context).edit().putInt(key, value).apply();
    }

    public int getInt(Context context, String key) {
        return store(context).getInt(key, 0);
    }

    public void putString(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }

    public String getString(Context context, String key) {
        return store(context).getString(key, "");
    }

    public void remove(Context context, String key) {
        store(context).edit().remove(key).apply();
    }
}
