/*
 * Adapter listener that only carries the activity. The junk-group click listeners cast to this
 * type to reach the activity's groups, list and totals.
 */
package app.allatix.listener;

import com.torranex.speedbooster.activities.allatix.AllaTixActivity;

import app.adapter.click.JunkGroupAdapter;

public class AllaTixAdapterListener implements JunkGroupAdapter.Listener {
    public final AllaTixActivity activity;

    public AllaTixAdapterListener(AllaTixActivity activity) {
        this.activity = activity;
    }
}
