/*
 * Only binds the digit "4" and the fragment through PinKeyClickListener's constructor, adding no
 * behavior.
 */
package app.lock.core.ui.pincode;

import com.security.applock.ui.password.PinCodeFragment;

/**
 * Key 4 of the PIN pad.
 */
public final class Key4ClickListener extends PinKeyClickListener {
    public Key4ClickListener(PinCodeFragment fragment) {
        super(fragment, "4");
    }
}
