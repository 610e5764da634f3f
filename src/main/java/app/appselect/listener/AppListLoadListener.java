/*
 * Fills the app-select screen once the app list has loaded. It replaces the activity's list
 * contents and marks the items whose package is among the preselected ones. It then moves the
 * marked items to the top, refreshes the adapter, and swaps the progress bar for the list.
 */
package app.appselect.listener;

import android.view.View;

import com.torranex.speedbooster.activities.listAppSelect.AppSelectActivity;

import app.analysis.AppLoadTask;
import app.model.JunkItem;

import java.util.Collections;
import java.util.List;

public final class AppListLoadListener implements AppLoadTask.Listener {
    public final AppSelectActivity activity;

    public AppListLoadListener(AppSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(List list) {
        AppSelectActivity a = activity;
        // If the activity has no list, only the visibility switch below happens.
        if (a.appList != null) {
            a.appList.clear();
            a.appList.addAll(list);
            // With no preselected packages, the loaded order is kept and no flag is set here.
            if (!a.selectedPackages.isEmpty()) {
                List<JunkItem> appList = a.appList;
                for (JunkItem item : appList) {
                    List<String> selectedPackages = a.selectedPackages;
                    for (String pkg : selectedPackages) {
                        // The first matching package ends the inner loop. Flags are only ever set
                        // here, so items that arrive already selected stay selected.
                        if (item.appInfo.packageName.equals(pkg)) {
                            item.selected = true;
                            break;
                        }
                    }
                }
                // Collections.sort is stable, so the selected items come first and each part keeps
                // its loaded order.
                Collections.sort(a.appList, SelectedFirstComparator.INSTANCE);
            }
            a.appAdapter.notifyDataSetChanged();
        }
        a.rcvApp.setVisibility(View.VISIBLE);
        a.mGoogleProgressBar.setVisibility(View.GONE);
    }
}
