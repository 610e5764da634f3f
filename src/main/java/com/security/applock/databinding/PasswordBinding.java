/*
 * Inflates activity_password and finds its toolbar; the class is left non-final so
 * ForgotPasswordBinding can reuse the same lookup.
 */
package com.security.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of activity_password: a toolbar over nav_host_fragment, whose graph is set in code.
 */
public class PasswordBinding implements ViewBinding {
    public final View root;
    public final Toolbar toolbar;

    public PasswordBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
    }

    public static PasswordBinding inflate(LayoutInflater inflater) {
        // Inflated detached, so the caller must attach getRoot itself.
        return new PasswordBinding(inflater.inflate(R.layout.activity_password, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
