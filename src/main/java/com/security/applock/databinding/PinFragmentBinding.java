/*
 * Inflates the PIN lock screen and finds its header, texture view, PinCodeView, forgot-password
 * text and a keypad of ten digit keys plus btnX. The keys are kept as plain Views, so any view
 * type in the layout works and callers attach click listeners directly.
 */
package com.security.applock.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.security.applock.widget.PinCodeView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * Views of fragment_pin_code: the PIN dots and the keypad.
 */
public final class PinFragmentBinding implements ViewBinding {
    public final View root;
    public final TextView tvForgotPassword;
    public final LockHeaderBinding llHeaderLockview;
    public final TextureView textureview;
    public final PinCodeView pinView;
    /**
     * btn0 to btn9 come from the ids btn_0 to btn_9, and btnX from btn_x.
     */
    public final View btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnX;

    public PinFragmentBinding(View root) {
        this.root = root;
        tvForgotPassword = root.findViewById(R.id.tv_forgot_password);
        // Uses the same nested header lookup as the pattern screen, so both screens share
        // LockHeaderBinding.
        llHeaderLockview = LockHeaderBinding.bind(root.findViewById(R.id.ll_header_lockview));
        textureview = root.findViewById(R.id.textureview);
        pinView = root.findViewById(R.id.pin_view);
        btn0 = root.findViewById(R.id.btn_0);
        btn1 = root.findViewById(R.id.btn_1);
        btn2 = root.findViewById(R.id.btn_2);
        btn3 = root.findViewById(R.id.btn_3);
        btn4 = root.findViewById(R.id.btn_4);
        btn5 = root.findViewById(R.id.btn_5);
        btn6 = root.findViewById(R.id.btn_6);
        btn7 = root.findViewById(R.id.btn_7);
        btn8 = root.findViewById(R.id.btn_8);
        btn9 = root.findViewById(R.id.btn_9);
        btnX = root.findViewById(R.id.btn_x);
    }

    public static PinFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the caller's parent lets the root's layout params apply even when it is not
        // attached.
        return new PinFragmentBinding(inflater.inflate(R.layout.fragment_pin_code, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
