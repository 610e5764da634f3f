/*
 * show() fills SelectItemParams with the items, the title and a Save label, and seeds the
 * selection from the stored int under key, 0 when unset. It then shows SelectItemDialog with a new
 * SaveSelectionListener bound to that key. On the result, the listener writes the chosen Integer
 * back under the same key and dismisses the dialog.
 */
package com.security.applock.ui.setting;

import androidx.fragment.app.Fragment;

import com.security.applock.data.AppSettings;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.dialog.BaseDialog;
import app.dialog.OnDialogResultListener;
import app.dialog.SelectItemDialog;
import app.model.SelectableItem;

import java.util.HashMap;

/**
 * Picks one value of an int setting with SelectItemDialog and saves it under its key.
 */
public final class SaveSelectionListener implements OnDialogResultListener {
    /**
     * The AppSettings key this instance writes to. show() creates one instance per dialog shown.
     */
    public final String key;

    public SaveSelectionListener(String key) {
        this.key = key;
    }

    public static void show(Fragment fragment, int titleRes, String key, SelectableItem[] items) {
        SelectItemDialog.SelectItemParams params = new SelectItemDialog.SelectItemParams();
        params.items = items;
        params.selected = AppSettings.getInt(key, 0);
        params.title = fragment.getString(titleRes);
        params.positiveText = fragment.getString(R.string.save);
        params.listener = new SaveSelectionListener(key);
        new SelectItemDialog(params).show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog dialog, HashMap<String, Object> resultData) {
        // The value is unboxed from the result map, so the dialog must put an Integer under "item
        // save". The save happens before the dismiss.
        AppSettings.putInt(key, (Integer) resultData.get("item save"));
        dialog.dismiss();
    }
}
