/*
 * Passes a row click to the adapter's select listener only when the adapter is in ONLY_VIEW mode.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.adapters.AppSelectAdapter;

public final class AppViewClickListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;

    public AppViewClickListener(AppSelectAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        AppSelectAdapter.ViewHolder vh = holder;
        AppSelectAdapter adapter = vh.adapter;
        // In any other mode the click does nothing, and the row's check listeners handle the
        // selection instead.
        if (adapter.mode == AppSelectAdapter.Mode.ONLY_VIEW) {
            AppSelectAdapter.SelectListener listener = adapter.listener;
            if (listener != null) {
                listener.onSelectChanged(vh.getAdapterPosition());
            }
        }
    }
}
