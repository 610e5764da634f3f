/*
 * Links an ItemListAdapter back to its SelectItemDialog; installed as adapter.listener in
 * bindListeners.
 */
package app.dialog;

import app.adapter.SelectionListenerHolder;

public final class SelectionCallback implements SelectionListenerHolder.Callback {

    public final SelectItemDialog dialog;

    public SelectionCallback(SelectItemDialog dialog) {
        this.dialog = dialog;
    }

}
