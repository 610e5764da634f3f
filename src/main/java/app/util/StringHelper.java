/*
 * Uses apply, so the value is readable at once but written to disk asynchronously.
 */
package app.util;

import android.content.SharedPreferences;

/**
 * Writes one string setting.
 */
public class StringHelper {
    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
