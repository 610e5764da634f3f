/*
 * Holds one junk category: its title id, its sub-items and a size total that callers fill in; the
 * list starts empty and the total at zero.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A kind of junk (title string) with its items; checked when every item is.
 */
public class JunkGroup {
    public final int title;
    public final List<JunkSubItem> children = new ArrayList<>();
    public long totalSize;
    public boolean checked = true;

    public JunkGroup(int title) {
        this.title = title;
    }
}
