package core.common.prefs;

/**
 * Preference helper the application keeps in PrefUtil.prefsHelper.
 */
public class PrefsHelper {
}
