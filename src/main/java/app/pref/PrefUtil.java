/*
 * Wraps the static preferences field with typed reads and writes and schedules the reminder
 * alarms. Every call goes straight through preferences, so that field has to be assigned before
 * the first use.
 */
package app.pref;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.json.JsonHelper;
import app.junk.PackageList;
import app.notify.AlarmReceiver;
import app.permission.PermissionUtils.FunctionType;
import core.common.prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The booster's settings, kept in the default shared preferences (set by CleanMasterApp).
 */
public class PrefUtil {
    /**
     * A function used within this time opens its result screen instead of working again.
     */
    public static final long FUNCTION_COOL_DOWN = 5 * 60 * 1000L;

    public static SharedPreferences preferences;
    public static PrefsHelper prefsHelper;

    public static void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Days between junk file reminders; 0 means off.
     */
    public static void setRemindDays(int days) {
        preferences.edit().putInt("remind days", days).apply();
    }

    public static int getRemindDays() {
        // Defaults to 0, so reminders stay off until a positive count is stored.
        return preferences.getInt("remind days", 0);
    }

    public static void setAlarmDelay(long delay) {
        preferences.edit().putLong("alarm delay", delay).apply();
    }

    /**
     * After delay ms AlarmReceiver gets the key and posts that reminder.
     */
    public static void setAlarm(Context context, String key, long delay) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Sets a one-shot wall-clock alarm at now plus delay that wakes the device. Setting the
        // same key again replaces the earlier alarm because the PendingIntent matches.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, alarmIntent(context, key));
    }

    public static void cancelAlarm(Context context, String key) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling matches by an equal PendingIntent, so rebuilding it from the key is enough.
        alarmManager.cancel(alarmIntent(context, key));
    }

    public static PendingIntent alarmIntent(Context context, String key) {
        Intent intent = new Intent(context, AlarmReceiver.class).setAction(key);
        // The key is both the action and, through its hashCode, the request code, so each key gets
        // its own PendingIntent. Newer Android versions refuse a PendingIntent without a
        // mutability flag.
        return PendingIntent.getBroadcast(context, key.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void setFunctionUsed(FunctionType type) {
        // The time is stored per function id; for JUNK_FILES the key is "time use function 4".
        preferences.edit().putLong("time use function " + type.id, System.currentTimeMillis()).apply();
    }

    public static boolean canUseFunction(FunctionType type) {
        // A never-used function reads 0, so it is free. Used at time t, it stays blocked through
        // t+300000 and is free again from t+300001.
        return System.currentTimeMillis() - preferences.getLong("time use function " + type.id, 0) > FUNCTION_COOL_DOWN;
    }

    /**
     * A package list stored as JSON under key ("list app skip", "list app game boost", ...).
     */
    public static List<String> getPackageList(String key) {
        PackageList list = new JsonHelper().fromJson(preferences.getString(key, null), PackageList.class);
        // A null parse or a null packages field yields a fresh empty list, so callers never get
        // null. Changes made to the returned list are not stored.
        return list == null || list.packages == null ? new ArrayList<>() : list.packages;
    }

    /**
     * Whether NotificationListener cleans other apps' notifications (off until the user turns it on).
     */
    public static boolean isCleanNotification() {
        return preferences.getBoolean("clean notification", false);
    }

    public static void setCleanNotification(boolean on) {
        saveBoolean("clean notification", on);
    }

    /**
     * Packages the antivirus does not report as dangerous.
     */
    public static void saveWhiteList(ArrayList<String> packages) {
        // Overwrites the whole stored list with the PackageList JSON that getPackageList reads
        // back.
        preferences.edit().putString("white list virus", new JsonHelper().toJson(new PackageList(packages))).apply();
    }

    public static List<String> getWhiteList() {
        return getPackageList("white list virus");
    }
}
