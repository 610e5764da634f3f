/*
 * Shared stateless result listener: ignores the result data and only dismisses, for prompts with
 * no choice to save.
 */
package com.security.applock.ui.password;

import java.util.HashMap;

import app.dialog.BaseDialog;
import app.dialog.OnDialogResultListener;

/**
 * OK on a prompt that asks nothing only closes it.
 */
public final class EmptyDialogCallback implements OnDialogResultListener {
    public static final EmptyDialogCallback INSTANCE = new EmptyDialogCallback();

    @Override
    public void onResult(BaseDialog dialog, HashMap<String, Object> resultData) {
        dialog.dismiss();
    }
}
