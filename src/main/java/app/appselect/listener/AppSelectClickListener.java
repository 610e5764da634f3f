/*
 * Shared select listener that ignores every position the adapter reports.
 */
package app.appselect.listener;

import com.torranex.speedbooster.adapters.AppSelectAdapter;

public final class AppSelectClickListener implements AppSelectAdapter.SelectListener {
    public static final AppSelectClickListener INSTANCE = new AppSelectClickListener();

    @Override
    public void onSelectChanged(int position) {
    }
}
