/*
 * Click handler that starts ForgotPasswordActivity from a lock screen's fragment, with no extras
 * and no result expected.
 */
package com.security.applock.ui.password;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;

/**
 * The "forgot password" link of a lock screen: the security question, then a new password.
 */
public class ForgotPasswordListener implements View.OnClickListener {
    public final Fragment fragment;

    public ForgotPasswordListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Started through the fragment, which must be attached when clicked or startActivity
        // throws.
        fragment.startActivity(new Intent(fragment.getContext(), ForgotPasswordActivity.class));
    }
}
