/*
 * Pairs an installed app's ApplicationInfo with its shown label and two list flags; items start
 * unselected but selectable.
 */
package app.model;

import android.content.pm.ApplicationInfo;

/**
 * An installed app in a list: boosted, chosen for a list, or reported by the antivirus.
 */
public class JunkItem {
    public ApplicationInfo appInfo;
    public String label;
    public boolean selected;
    public boolean selectable = true;

    public JunkItem(ApplicationInfo appInfo, String label) {
        this.appInfo = appInfo;
        this.label = label;
    }
}
