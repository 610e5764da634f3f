/*
 * Builds LanguageParams with localized OK and Cancel labels and itself as listener, then shows
 * LanguageDialog in the fragment's child fragment manager. The dialog reports back to onResult,
 * which dismisses it and sets AppLockState's unlocked flag.
 */
package com.security.applock.ui.setting;

import com.security.applock.AppLockState;
import com.security.applock.widget.MenuFunction;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

import app.dialog.BaseDialog;
import app.dialog.LanguageDialog;
import app.dialog.OnDialogResultListener;

import java.util.HashMap;

/**
 * Opens LanguageDialog, which saves and applies the chosen language on OK and redraws the screen;
 * then closes it.
 */
public final class LanguageClickListener implements MenuFunction.ItemClickListener, OnDialogResultListener {
    public final SetttingFragment fragment;

    public LanguageClickListener(SetttingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MenuFunction view) {
        LanguageDialog.LanguageParams params = new LanguageDialog.LanguageParams();
        params.positiveText = fragment.getString(R.string.ok);
        params.negativeText = fragment.getString(R.string.cancel);
        // This object is the listener, so onResult below is what runs when the dialog returns its
        // result.
        params.listener = this;
        new LanguageDialog(params).show(fragment.getChildFragmentManager(), null);
    }

    @Override
    public void onResult(BaseDialog dialog, HashMap<String, Object> resultData) {
        // Dismissing first closes the dialog before the unlocked flag is raised for the redraw
        // that follows.
        dialog.dismiss();
        // The dialog then redraws the screen; that is no return from outside, so no lock is asked.
        AppLockState.getInstance().unlocked = true;
    }
}
