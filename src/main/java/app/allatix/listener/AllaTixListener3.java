/*
 * Implements the activity's Listener3 type; the class body only stores the activity reference.
 */
package app.allatix.listener;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

public final class AllaTixListener3 implements AllaTixActivity.Listener3 {
    public final AllaTixActivity activity;

    public AllaTixListener3(AllaTixActivity activity) {
        this.activity = activity;
    }
}
