/*
 * Only binds the digit "2" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 2 of the PIN pad.
 */
public final class Key2ClickListener extends PinKeyClickListener {
    public Key2ClickListener(PinCodeFragment fragment) {
        super(fragment, "2");
    }
}
