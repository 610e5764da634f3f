/*
 * Converts the stored reminder days into an alarm delay in milliseconds.
 */
package app.util;

import app.pref.PrefUtil;

/**
 * Times and sizes as the booster shows or schedules them.
 */
public class SizeFormatter {

    /**
     * Delay until the next junk file reminder: the chosen number of days, or none when reminding
     * is off.
     */
    public static long getAlarmTime(boolean remind) {
        // 24L makes the product long before it can overflow int; 3 days gives 259200000 ms.
        return remind ? PrefUtil.getRemindDays() * 24L * 60 * 60 * 1000 : 0;
    }
}
