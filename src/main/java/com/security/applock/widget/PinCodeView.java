/*
 * Input arrives through append, which is overridden so at most four characters are kept. The
 * listener fires once, on the append that makes the length exactly four.
 * PasswordTransformationMethod masks the digits as dots.
 */
package com.security.applock.widget;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * The PIN typed on the keypad, shown as dots. The fourth digit hands the PIN to OnCheckPinCode.
 */
public class PinCodeView extends AppCompatTextView {
    public OnCheckPinCode onCheckPinCode;
    public boolean animationEnable;

    public PinCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
    }

    public void setOnCheckPinCode(OnCheckPinCode onCheckPinCode) {
        this.onCheckPinCode = onCheckPinCode;
    }

    @Override
    public void append(CharSequence text, int start, int end) {
        // Once four characters are held, further appends change nothing until the text is
        // shortened elsewhere.
        if (length() < 4) {
            setText(getText().toString() + text.subSequence(start, end));
            // Appending "1", "2", "3" and then "4" hands "1234" to the listener on the last call.
            if (length() == 4 && onCheckPinCode != null) {
                onCheckPinCode.onCheckPinCode(getText().toString());
            }
        }
    }

    public void showError() {
        // When animationEnable is false, showError does nothing.
        if (animationEnable) {
            YoYo.with(Techniques.Shake).duration(700L).playOn(this);
        }
    }

    public interface OnCheckPinCode {
        void onCheckPinCode(String pin);
    }
}
