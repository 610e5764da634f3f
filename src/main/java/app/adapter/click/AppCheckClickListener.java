/*
 * Handles a click on a row of the app-select list. For an item that can be selected, it flips the
 * item's selected flag and reports the row's adapter position to the adapter's select listener.
 * For any other item, it sets the row's switch back to the stored flag and reports nothing.
 */
package app.adapter.click;

import android.view.View;

import com.torranex.speedbooster.adapters.AppSelectAdapter;

import app.model.JunkItem;

import java.util.Objects;

public final class AppCheckClickListener implements View.OnClickListener {
    public final AppSelectAdapter.ViewHolder holder;
    public final JunkItem item;

    public AppCheckClickListener(AppSelectAdapter.ViewHolder holder, JunkItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppSelectAdapter.ViewHolder vh = holder;
        JunkItem item = this.item;
        Objects.requireNonNull(vh);
        // A non-selectable item keeps its flag, and the switch is set from that flag so the row
        // cannot show a state the item does not have.
        if (item.selectable) {
            // XOR with true flips the boolean, so true becomes false and false becomes true.
            item.selected ^= true;
            AppSelectAdapter.SelectListener listener = vh.adapter.listener;
            if (listener != null) {
                listener.onSelectChanged(vh.getAdapterPosition());
            }
        } else {
            vh.swSelect.setChecked(item.selected);
        }
    }
}
