/*
 * Callback that receives the dialog and the map its notifyResult filled.
 */
package app.dialog;

import java.util.HashMap;

public interface OnDialogResultListener {
    void onResult(BaseDialog dialog, HashMap<String, Object> resultData);
}
