/*
 * Handles a click on a row of the app-select list in the same way as AppCheckClickListener, but
 * without checking whether the item can be selected.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.adapters.AppSelectAdapter;

import app.model.JunkItem;

import java.util.Objects;

public final class AppCheckClickListener2 implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;
    public final JunkItem item;

    public AppCheckClickListener2(AppSelectAdapter.ViewHolder holder, JunkItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppSelectAdapter.ViewHolder vh = holder;
        JunkItem item = this.item;
        Objects.requireNonNull(vh);
        // The flag flips on every click, whatever the item's selectable value is.
        item.selected ^= true;
        AppSelectAdapter.SelectListener listener = vh.adapter.listener;
        if (listener != null) {
            // getAdapterPosition gives the row's current place in the adapter and can be
            // RecyclerView.NO_POSITION (-1) while a layout is pending.
            listener.onSelectChanged(vh.getAdapterPosition());
        }
    }
}
