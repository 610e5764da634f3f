/*
 * Binds a caller-owned list of AppInfo to checkable rows and passes row clicks, with the clicked
 * app, to an optional listener.
 */
package com.security.applock.adapter;

import android.content.Context;

import com.security.applock.model.AppInfo;

import app.adapter.CheckedRowAdapter;

import java.util.List;

/**
 * Rows of the lock's app list: icon, name, and a check while the app is locked. Shows the list it
 * is given, which the screen fills.
 */
public class KidZoneAdapter extends CheckedRowAdapter {
    public final List<AppInfo> apps;
    public ItemListener itemListener;

    public KidZoneAdapter(Context context, List<AppInfo> apps) {
        super(context, android.R.layout.simple_list_item_multiple_choice);
        this.apps = apps;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        // Icons are sized to the platform app icon size, because setCompoundDrawables draws
        // nothing sensible without bounds; a null icon is skipped.
        int size = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
        if (app.icon != null) {
            app.icon.setBounds(0, 0, size, size);
        }
        holder.row.setCompoundDrawables(app.icon, null, null, null);
        holder.row.setText(app.name);
        // The check mirrors app.locked, so changing a lock means updating the AppInfo and
        // rebinding the row.
        holder.row.setChecked(app.locked);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onRowClick(int position) {
        // Clicks are dropped while no listener is set.
        if (itemListener != null) {
            itemListener.onItemClick(position, apps.get(position));
        }
    }

    public interface ItemListener {
        void onItemClick(int position, AppInfo app);
    }
}
