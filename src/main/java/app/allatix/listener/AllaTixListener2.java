/*
 * Implements the activity's Listener2 type; the class body only stores the activity reference.
 */
package app.allatix.listener;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

public final class AllaTixListener2 implements AllaTixActivity.Listener2 {
    public final AllaTixActivity activity;

    public AllaTixListener2(AllaTixActivity activity) {
        this.activity = activity;
    }
}
