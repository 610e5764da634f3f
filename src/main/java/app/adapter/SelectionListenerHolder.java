/*
 * An empty marker interface nested in another; neither declares methods.
 */
package app.adapter;

/**
 * Holds the type of ItemListAdapter's listener; the dialog reads the choice from chosenItem.
 */
public interface SelectionListenerHolder {
    interface Callback {
    }
}
