/*
 * Listener given to the app-icon adapter that only carries the activity. BoostClickListener casts
 * to this type to reach the activity's views.
 */
package app.zalmenia.task;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;
import com.torranex.speedbooster.adapters.AppIconAdapter;

public final class AppIconClickListener implements AppIconAdapter.AppIconListener {
    public final ZalmeNiaActivity activity;

    public AppIconClickListener(ZalmeNiaActivity activity) {
        this.activity = activity;
    }
}
