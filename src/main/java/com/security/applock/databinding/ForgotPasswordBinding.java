/*
 * Same toolbar lookup as PasswordBinding, typed separately for the forgot-password screen.
 */
package com.security.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of activity_password, hosting the forgot-password graph.
 */
public final class ForgotPasswordBinding extends PasswordBinding {
    public ForgotPasswordBinding(View root) {
        super(root);
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes apply only once it is attached.
        return new ForgotPasswordBinding(inflater.inflate(R.layout.activity_password, null, false));
    }
}
