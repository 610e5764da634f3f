/*
 * Rebuilds visibleApps from the fragment's searchQuery and allApps, then refreshes the whole list.
 */
package com.security.applock.ui.kidZone;

import com.security.applock.model.AppInfo;

import java.util.Locale;

/**
 * Runs the search the box asked for: apps whose name holds the query, or the first page again
 * when it is empty.
 */
public class KidZoneSearchTask implements Runnable {
    public final KidZoneFragment fragment;

    public KidZoneSearchTask(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.visibleApps.clear();
        // Both sides are lowercased with Locale.ROOT, so "Maps" matches "ma" whatever the device
        // language.
        String query = fragment.searchQuery.toLowerCase(Locale.ROOT);
        if (query.isEmpty()) {
            fragment.pageIndex = 0;
            fragment.loadNextPage();
        } else {
            // The search covers all loaded apps, not just the paged ones, and shows every match
            // without paging.
            for (AppInfo app : fragment.allApps) {
                if (app.name.toLowerCase(Locale.ROOT).contains(query)) {
                    fragment.visibleApps.add(app);
                }
            }
        }
        fragment.appAdapter.notifyDataSetChanged();
    }
}
