/*
 * Describes one removable entry by type, package name or path, display name and size; every field
 * but checked is fixed at construction.
 */
package app.model;

/**
 * One piece of junk: an app's cache (type 1, cleared by package name) or a file (by path).
 */
public class JunkSubItem {
    public final int type;
    public final String packageName;
    public final String path;
    public final String name;
    public final long size;
    /**
     * Starts true, matching JunkGroup.checked, so a new group and its entries agree.
     */
    public boolean checked = true;

    public JunkSubItem(int type, String packageName, String path, String name, long size) {
        this.type = type;
        this.packageName = packageName;
        this.path = path;
        this.name = name;
        this.size = size;
    }
}
