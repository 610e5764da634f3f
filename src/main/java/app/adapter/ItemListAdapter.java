/*
 * Single-choice list over SelectableItem: a tap stores that row's value in chosenItem, then every
 * row is rebound, so the old check clears and the new one shows.
 */
package app.adapter;

import android.content.Context;

import app.model.SelectableItem;

import java.util.List;

/**
 * Single-choice rows; chosenItem holds the value of the checked one.
 */
public class ItemListAdapter extends CheckedRowAdapter {
    public final List<SelectableItem> items;
    public int chosenItem;
    public SelectionListenerHolder.Callback listener;

    public ItemListAdapter(Context context, List<SelectableItem> items) {
        super(context, android.R.layout.simple_list_item_single_choice);
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.row.setText(items.get(position).title);
        // Matched by value, not position: rows that share a value are checked together, and
        // chosenItem starts at 0.
        holder.row.setChecked(items.get(position).value == chosenItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onRowClick(int position) {
        chosenItem = items.get(position).value;
        notifyDataSetChanged();
    }
}
