/*
 * Sorts junk sub-items by size, largest first. The arguments are swapped in Long.compare, so a 5
 * MB item comes before a 2 MB one.
 */
package app.allatix.listener;

import app.model.JunkSubItem;

import java.util.Comparator;

public final class SizeComparator implements Comparator {
    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public int compare(Object obj1, Object obj2) {
        JunkSubItem a = (JunkSubItem) obj1;
        JunkSubItem b = (JunkSubItem) obj2;
        return Long.compare(b.size, a.size);
    }
}
