/*
 * Click handler for the close icon. It dismisses SelectItemDialog without calling notifyResult, so
 * the listener gets nothing.
 */
package app.dialog;

import android.view.View;

public final class SelectItemDismissListener implements View.OnClickListener {

    public final SelectItemDialog dialog;

    public SelectItemDismissListener(SelectItemDialog dialog) {
        this.dialog = dialog;
    }

    final public void onClick(View view) {
        dialog.dismiss();
    }
}
