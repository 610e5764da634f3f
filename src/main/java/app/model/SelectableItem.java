/*
 * An immutable pair; the int value, not the shown title, is what a choice saves.
 */
package app.model;

/**
 * One row of SelectItemDialog: the text shown and the value saved when it is chosen.
 */
public class SelectableItem {
    public final String title;
    public final int value;

    public SelectableItem(String title, int value) {
        this.title = title;
        this.value = value;
    }
}
