/*
 * Click handler for SoundDialog's close icon. It dismisses without calling notifyResult, so no
 * volume is reported.
 */
package app.dialog;

import android.view.View;

public final class SoundDismissListener implements View.OnClickListener {

    public final SoundDialog dialog;

    public SoundDismissListener(SoundDialog dialog) {
        this.dialog = dialog;
    }

    final public void onClick(View view) {
        dialog.dismiss();
    }
}
