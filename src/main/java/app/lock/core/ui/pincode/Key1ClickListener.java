/*
 * Only binds the digit "1" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 1 of the PIN pad.
 */
public final class Key1ClickListener extends PinKeyClickListener {
    public Key1ClickListener(PinCodeFragment fragment) {
        super(fragment, "1");
    }
}
