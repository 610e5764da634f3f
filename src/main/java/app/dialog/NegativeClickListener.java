/*
 * Handles the cancel button set up by BaseDialog.bindViews. It dismisses only when
 * params.selection is set, and the cast throws ClassCastException for any other DialogSelection
 * type.
 */
package app.dialog;

import android.view.View;

import app.ui.view.ChoiceDialogView;

public final class NegativeClickListener implements View.OnClickListener {

    public final BaseDialog dialog;

    public NegativeClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    final public void onClick(View view) {
        DialogSelection selection = dialog.params.selection;
        if (selection != null) {
            // the selection is expected to be a ChoiceDialogView
            ChoiceDialogView choiceView = (ChoiceDialogView) selection;
            dialog.dismiss();
        }
    }
}
