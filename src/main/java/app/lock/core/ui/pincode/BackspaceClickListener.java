/*
 * Deletes the last character of the PIN view on each tap, reaching the view through the fragment's
 * binding cast to PinFragmentBinding.
 */
package app.lock.core.ui.pincode;

import android.view.View;

import com.security.applock.databinding.PinFragmentBinding;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinCodeView;

/**
 * The backspace key of the PIN pad: removes the last digit.
 */
public final class BackspaceClickListener implements View.OnClickListener {
    public final PinCodeFragment fragment;

    public BackspaceClickListener(PinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PinCodeView pinView = ((PinFragmentBinding) fragment.binding).pinView;
        // An empty view is left alone; otherwise the text is cut by one character, so "123"
        // becomes "12".
        if (pinView.length() > 0) {
            pinView.setText(pinView.getText().subSequence(0, pinView.length() - 1));
        }
    }
}
