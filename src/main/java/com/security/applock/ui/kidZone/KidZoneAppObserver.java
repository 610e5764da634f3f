/*
 * Used as the consumer of the app-loading stream; it writes the fragment's lists and paging state
 * directly.
 */
package com.security.applock.ui.kidZone;

import android.view.View;

import com.security.applock.databinding.KidZoneBinding;
import com.security.applock.model.AppInfo;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * Takes the loaded apps on the main thread: shows their first page and hides the spinner. A
 * reload replaces what was there.
 */
public class KidZoneAppObserver implements Consumer<List<AppInfo>> {
    public final KidZoneFragment fragment;

    public KidZoneAppObserver(KidZoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<AppInfo> apps) {
        // The full list is replaced, so a reload does not duplicate apps.
        fragment.allApps.clear();
        fragment.allApps.addAll(apps);
        fragment.visibleApps.clear();
        // Paging restarts, so loadNextPage fills the first page from the new list.
        fragment.pageIndex = 0;
        fragment.loadNextPage();
        // A full refresh, since every row may have changed.
        fragment.appAdapter.notifyDataSetChanged();
        ((KidZoneBinding) fragment.binding).llProgress.setVisibility(View.GONE);
    }
}
