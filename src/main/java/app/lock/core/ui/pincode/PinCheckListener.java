/*
 * Called with a completed PIN, it picks its handling from the fragment's action string. Entries
 * being set up go to handlePinEntry. The change and switch actions first compare against the
 * stored PIN and send a mismatch to onWrongPin. Any other action goes to verifyPin.
 */
package app.lock.core.ui.pincode;

import androidx.navigation.fragment.NavHostFragment;

import com.security.applock.data.AppSettings;
import com.security.applock.databinding.PinFragmentBinding;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.widget.PinCodeView;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

/**
 * A full PIN: set up a new one (enter, then confirm), or check the stored one to unlock, to change
 * it or to switch to a pattern.
 */
public final class PinCheckListener implements PinCodeView.OnCheckPinCode {
    public final PinCodeFragment fragment;

    public PinCheckListener(PinCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckPinCode(String pin) {
        switch (fragment.action) {
            case "action check pattern code switch":
            case "action set up pin code when change":
                fragment.handlePinEntry(pin);
                break;
            case "action change pin code":
            case "action check pin code switch":
                // On a match, changing the PIN turns the screen into new-PIN entry: the action
                // moves to the setup case, the title changes and the field is cleared, so the next
                // full PIN goes to handlePinEntry.
                if (!pin.equals(AppSettings.getPinCode())) {
                    fragment.onWrongPin(pin);
                } else if (fragment.action.equals("action change pin code")) {
                    fragment.action = "action set up pin code when change";
                    fragment.lockViewBinding.tvTitle.setText(R.string.enter_new_pin_code);
                    ((PinFragmentBinding) fragment.binding).pinView.setText("");
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.nav_pattern_code);
                }
                break;
            default:
                fragment.verifyPin(pin);
        }
    }
}
