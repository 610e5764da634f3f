/*
 * Holds the title, button texts, result listener and selection that every BaseDialog subclass
 * reads.
 */
package app.dialog;

public abstract class DialogParams {
    public String title;

    public String positiveText;
    public String negativeText;

    public OnDialogResultListener listener;

    public DialogSelection selection;
}
