/*
 * Inflates the pattern lock screen and finds its forgot-password text, texture view and
 * PatternLockView, binding the included header through LockHeaderBinding.
 */
package com.security.applock.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PatternLockView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of fragment_pattern_code.
 */
public final class PatternCodeBinding implements ViewBinding {
    public final View root;
    public final TextView forgotPassword;
    public final LockHeaderBinding header;
    public final TextureView textureView;
    public final PatternLockView patternLock;

    public PatternCodeBinding(View root) {
        this.root = root;
        forgotPassword = root.findViewById(R.id.forgot_password);
        // The header include is found first and then searched for its own children, so the header
        // ids must live inside it.
        header = LockHeaderBinding.bind(root.findViewById(R.id.header));
        textureView = root.findViewById(R.id.texture_view);
        patternLock = root.findViewById(R.id.pattern_lock);
    }

    public static PatternCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent itself, and the same ids are
        // still found beneath it.
        return new PatternCodeBinding(inflater.inflate(R.layout.fragment_pattern_code, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
