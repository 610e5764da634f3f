/*
 * Only binds the digit "6" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 6 of the PIN pad.
 */
public final class Key6ClickListener extends PinKeyClickListener {
    public Key6ClickListener(PinCodeFragment fragment) {
        super(fragment, "6");
    }
}
