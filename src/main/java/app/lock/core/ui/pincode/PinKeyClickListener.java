/*
 * Appends one fixed digit to the fragment's pin view on every tap; each key of the pad gets its
 * own listener.
 */
package app.lock.core.ui.pincode;

import android.view.View;

import com.security.applock.databinding.PinFragmentBinding;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * A digit key of the PIN pad: adds its digit to the PIN.
 */
public class PinKeyClickListener implements View.OnClickListener {
    public final PinCodeFragment fragment;
    public final String digit;

    public PinKeyClickListener(PinCodeFragment fragment, String digit) {
        this.fragment = fragment;
        this.digit = digit;
    }

    /**
     * The cast assumes the fragment's binding is a PinFragmentBinding; a binding of any other type
     * throws ClassCastException.
     */
    @Override
    public void onClick(View view) {
        ((PinFragmentBinding) fragment.binding).pinView.append(digit);
    }
}
