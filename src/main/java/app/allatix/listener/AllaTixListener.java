/*
 * Implements the activity's Listener1 type; the class body only stores the activity reference.
 */
package app.allatix.listener;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

public final class AllaTixListener implements AllaTixActivity.Listener1 {
    public final AllaTixActivity activity;

    public AllaTixListener(AllaTixActivity activity) {
        this.activity = activity;
    }
}
