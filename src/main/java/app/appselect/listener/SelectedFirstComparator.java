/*
 * Sorts items so the selected ones come first. Boolean.compare ranks false below true, and the
 * arguments are swapped, so true sorts ahead; items with equal flags compare as 0.
 */
package app.appselect.listener;

import app.model.JunkItem;

import java.util.Comparator;

public final class SelectedFirstComparator implements Comparator {
    public static final SelectedFirstComparator INSTANCE = new SelectedFirstComparator();

    @Override
    public int compare(Object obj1, Object obj2) {
        JunkItem a = (JunkItem) obj1;
        JunkItem b = (JunkItem) obj2;
        return Boolean.compare(b.selected, a.selected);
    }
}
