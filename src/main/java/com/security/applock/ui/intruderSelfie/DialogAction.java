/*
 * Holds one shared listener that writes the dialog's pick under the given preference key.
 */
package com.security.applock.ui.intruderSelfie;

import com.security.applock.ui.setting.SaveSelectionListener;

import app.dialog.OnDialogResultListener;

/**
 * The picked count of wrong entries is saved as "intruder selfie entries".
 */
public final class DialogAction {
    public static final OnDialogResultListener INSTANCE = new SaveSelectionListener("intruder selfie entries");
}
