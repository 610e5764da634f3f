package app.ui.view;

import app.dialog.DialogSelection;

/**
 * The selection a dialog with a cancel button carries.
 */
public interface ChoiceDialogView extends DialogSelection {
}
