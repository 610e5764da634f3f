/*
 * Defines the fixed catalogue of booster functions, the orders the screens list them in, the
 * lookup from a carried id back to a function, and the usage and notification access checks. The
 * ids travel through intents and preferences. BaseActivity re-runs the access checks after each
 * return from system settings.
 */
package app.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * The booster's functions, the lists the tabs show them in, and the special accesses they need.
 */
public class PermissionUtils {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * id is what intents and reminders carry (never 0, which reads as "no function").
     */
    public enum FunctionType {
        PHONE_BOOST(1, R.string.phone_boost, R.drawable.ic_phone_boost, R.color.color_boost),
        CPU_COOLER(2, R.string.cpu_cooler, R.drawable.ic_cpu_cooler, R.color.color_cpu),
        POWER_SAVING(3, R.string.power_saving, R.drawable.ic_power_saving, R.color.color_battery),
        JUNK_FILES(4, R.string.junk_files, R.drawable.ic_junk_files, R.color.color_junk),
        /**
         * DEEP_CLEAN reuses JUNK_FILES's icon and colour and is absent from all four lists below.
         */
        DEEP_CLEAN(5, R.string.deep_clean, R.drawable.ic_junk_files, R.color.color_junk),
        SMART_CHARGE(6, R.string.smart_charge, R.drawable.ic_smart_charge, R.color.color_charge),
        GAME_BOOST(7, R.string.game_boost, R.drawable.ic_game_boost, R.color.color_game),
        NOTIFICATION_CLEAN(8, R.string.notification_clean, R.drawable.ic_notification_clean, R.color.color_notification),
        ANTIVIRUS(9, R.string.antivirus, R.drawable.ic_antivirus, R.color.color_antivirus),
        APP_LOCK(10, R.string.app_lock, R.drawable.ic_app_lock, R.color.color_app_lock);

        public final int id;
        public final int title;
        public final int icon;
        public final int colorRes;
        /**
         * This is an initializer, not a constructor argument, so every function gets the same
         * animation.
         */
        public final String animationFile = "result_congratulation.json";

        FunctionType(int id, int title, int icon, int colorRes) {
            this.id = id;
            this.title = title;
            this.icon = icon;
            this.colorRes = colorRes;
        }
    }

    public static class PermissionInfo {
        public String title;
        public String content;

        public PermissionInfo(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }

    /**
     * Arrays.asList lists are fixed-size: add or remove throws UnsupportedOperationException,
     * while set still replaces an entry.
     */
    public static final List<FunctionType> HOME_FUNCTIONS = Arrays.asList(FunctionType.PHONE_BOOST,
            FunctionType.CPU_COOLER, FunctionType.POWER_SAVING, FunctionType.JUNK_FILES);
    public static final List<FunctionType> TOOL_FUNCTIONS = Arrays.asList(FunctionType.SMART_CHARGE,
            FunctionType.GAME_BOOST, FunctionType.NOTIFICATION_CLEAN, FunctionType.ANTIVIRUS, FunctionType.APP_LOCK);
    /**
     * These two regroup nine functions by kind, with JUNK_FILES first.
     */
    public static final List<FunctionType> cleanBoostFunctions = Arrays.asList(FunctionType.JUNK_FILES,
            FunctionType.PHONE_BOOST, FunctionType.CPU_COOLER, FunctionType.POWER_SAVING, FunctionType.SMART_CHARGE,
            FunctionType.GAME_BOOST, FunctionType.NOTIFICATION_CLEAN);
    public static final List<FunctionType> securityFunctions = Arrays.asList(FunctionType.ANTIVIRUS, FunctionType.APP_LOCK);

    /**
     * Scans all ten values in order. An unmatched id such as 0 returns null, and a switch on that
     * null throws NullPointerException.
     */
    public static FunctionType fromId(int id) {
        for (FunctionType type : FunctionType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow reports a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT, where the system decides, reads as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasNotificationAccess(Context context) {
        // The setting lists enabled listener components as package/class entries joined by colons,
        // and it is null when none is enabled. Matching our package plus a slash stops a longer
        // package that merely starts with ours from matching.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return listeners != null && listeners.contains(context.getPackageName() + "/");
    }
}
