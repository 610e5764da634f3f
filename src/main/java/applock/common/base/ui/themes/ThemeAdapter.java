/*
 * Feeds lock themes into a selectable list, pairing each drawable id with a name and drawing that
 * drawable beside its row.
 */
package applock.common.base.ui.themes;

import android.content.Context;

import com.security.applock.utils.ThemeConstants;

import app.adapter.ItemListAdapter;
import app.model.SelectableItem;

import java.util.ArrayList;

/**
 * Lock themes with their backgrounds; the chosen value is the drawable id to save.
 */
public class ThemeAdapter extends ItemListAdapter {

    public ThemeAdapter(Context context, ArrayList<Integer> idTheme, int valueTheme) {
        super(context, new ArrayList<>());
        // Names are taken by index from ThemeConstants.themeNames, so the i-th id gets the i-th
        // name.
        for (int i = 0; i < idTheme.size(); i++) {
            items.add(new SelectableItem(ThemeConstants.themeNames[i], idTheme.get(i)));
        }
        // Preselects the saved value, which is a drawable id rather than a row position.
        chosenItem = valueTheme;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the left drawable is set; the zeros leave the other three sides empty.
        holder.row.setCompoundDrawablesWithIntrinsicBounds(items.get(position).value, 0, 0, 0);
    }
}
