package com.security.applock.utils;

import app.model.SelectableItem;

/**
 * Option tables of the app lock's screens.
 */
public class ThemeConstants {
    // in ThemesFragment's order: default, blur, themes 1 to 6
    public static final String[] themeNames = {"Default", "Blur", "Theme 1", "Theme 2", "Theme 3", "Theme 4", "Theme 5", "Theme 6"};

    // "setting value app mask" is the index, 0 = none
    public static final String[] APP_MASKS = {"None", "Force close", "Fingerprint scan"};

    // "detection type", 0 = alarm off
    public static final SelectableItem[] DETECTION_TYPES = {new SelectableItem("Off", 0),
            new SelectableItem("Motion detection", 1), new SelectableItem("Charger removal", 2)};

    // "limit time": minutes an unlocked app stays unlocked
    public static final SelectableItem[] LIMIT_TIMES = {new SelectableItem("Immediately", 0),
            new SelectableItem("1 minute", 1), new SelectableItem("5 minutes", 5), new SelectableItem("15 minutes", 15)};

    // "intruder selfie entries": wrong codes before a selfie
    public static final SelectableItem[] ENTRY_OPTIONS = {new SelectableItem("1", 1), new SelectableItem("2", 2),
            new SelectableItem("3", 3), new SelectableItem("4", 4), new SelectableItem("5", 5)};
}
