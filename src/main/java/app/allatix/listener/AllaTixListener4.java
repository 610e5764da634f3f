/*
 * Implements the activity's Listener4 type; the class body only stores the activity reference.
 */
package app.allatix.listener;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

public final class AllaTixListener4 implements AllaTixActivity.Listener4 {
    public final AllaTixActivity activity;

    public AllaTixListener4(AllaTixActivity activity) {
        this.activity = activity;
    }
}
