/*
 * Marker type with no methods; NegativeClickListener casts it to ChoiceDialogView.
 */
package app.dialog;

public interface DialogSelection {
}
