/*
 * Click handler that BaseDialog sets on the OK button; each click passes a fresh empty map to
 * notifyResult.
 */
package app.dialog;

import android.view.View;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {

    public final BaseDialog dialog;

    public SubmitClickListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    final public void onClick(View view) {
        dialog.notifyResult(new HashMap<>());
    }
}
