/*
 * Pairs languageNames[i] with languageCodes[i] by index; setLanguage stores a chosen code and
 * switches the running resources to its locale.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The languages LanguageDialog offers, and saving and applying the chosen one.
 */
public class LanguageUtils {
    public static String[] languageCodes = {"en", "fr"};
    public static String[] languageNames = {"English", "Français"};

    /**
     * Saves the code as KEY_LANGUAGE, where LanguageDialog reads it, and applies its locale.
     */
    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_MULTI_PROCESS)
                .edit().putString("KEY_LANGUAGE", code).apply();
        Locale locale = new Locale(code);
        // Changes the process default locale as well; views already on screen keep their old text
        // until their activity is recreated.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
