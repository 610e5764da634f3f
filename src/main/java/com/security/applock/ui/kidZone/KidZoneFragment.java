/*
 * Lets the user pick apps for kid zone mode and switch the mode on or off. setupViews reads the
 * "enable kidzone" flag and loads the installed apps on an io thread after a one second delay. It
 * hands the result to KidZoneAppObserver on the main thread. allApps is the paging source, and
 * visibleApps, the adapter's list, grows 15 items at a time when the list stops at its end. Search
 * input is debounced by 500 ms through searchHandler. The save item turns the mode off after a
 * dialog, or on after a permission check, and starts or stops AntiTheftService.
 */
package com.security.applock.ui.kidZone;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jpardogo.android.googleprogressbar.library.ChromeFloatingCirclesDrawable;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;
import com.security.applock.adapter.KidZoneAdapter;
import com.security.applock.data.AppSettings;
import com.security.applock.data.InstalledAppsSource;
import com.security.applock.data.ObserverAdapter;
import com.security.applock.databinding.KidZoneBinding;
import com.security.applock.model.AppInfo;
import com.security.applock.service.AntiTheftService;
import com.security.applock.service.ServiceHelper;
import com.security.applock.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class KidZoneFragment extends BaseFragment {
    public static final int DEFAULT_OFFSET = 0;

    public List<AppInfo> apps = new ArrayList<>();
    public List<AppInfo> allApps = new ArrayList<>();
    /**
     * The adapter's backing list; loadNextPage appends to it in place.
     */
    public List<AppInfo> visibleApps = new ArrayList<>();
    public KidZoneAdapter appAdapter;
    /**
     * Paging runs only while this is empty, so search results are not extended by scrolling.
     */
    public String searchQuery = "";
    public Handler searchHandler = new Handler();
    public boolean kidZoneEnabled;
    /**
     * One runnable instance is reused so removeCallbacks can cancel a pending search before a new
     * one is posted.
     */
    public Runnable searchRunnable = new KidZoneSearchTask(this);
    /**
     * This stays null until onCreateOptionsMenu runs, and setKidZoneEnabled relies on it.
     */
    public MenuItem saveMenuItem;

    @Override
    public int getTitleRes() {
        return R.string.app_name;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_kidzone, container, false);
        // id holds the view being checked, so the exception names the first missing view.
        int id = R.id.google_progress;
        GoogleProgressBar googleProgress = (GoogleProgressBar) view.findViewById(R.id.google_progress);
        if (googleProgress != null) {
            id = R.id.ll_progress;
            RelativeLayout llProgress = (RelativeLayout) view.findViewById(R.id.ll_progress);
            if (llProgress != null) {
                id = R.id.rcv_third_party;
                RecyclerView rcvThirdParty = (RecyclerView) view.findViewById(R.id.rcv_third_party);
                if (rcvThirdParty != null) {
                    return new KidZoneBinding((ConstraintLayout) view, googleProgress, llProgress, rcvThirdParty);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupListeners() {
        // Registered here and unregistered in onDestroyView. Each "receiver new app" broadcast
        // rebuilds the screen through setupViews.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(newAppReceiver, new IntentFilter("receiver new app"));
        ((KidZoneBinding) binding).rcvThirdParty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false at the bottom, so a page loads once scrolling
                // stops at the end.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && searchQuery.isEmpty()) {
                    // pageIndex still grows when the end is already reached; loadNextPage then
                    // adds nothing. Example: with 40 apps, page 3 starts at 45, which is past the
                    // end.
                    ++pageIndex;
                    loadNextPage();
                }
            }
        });

        // This needs the appAdapter that setupViews creates; a null adapter would throw here.
        appAdapter.itemListener = new KidZoneItemListener(this);
    }

    @Override
    public void setupViews() {
        kidZoneEnabled = AppSettings.getBoolean("enable kidzone", false);

        // Paging restarts at page 0 each time setupViews runs, including rebuilds started by the
        // receiver.
        pageIndex = 0;
        pageSize = 15;

        Context context = requireActivity();
        int[] colors = {context.getResources().getColor(R.color.red),
                context.getResources().getColor(R.color.blue),
                context.getResources().getColor(R.color.yellow),
                context.getResources().getColor(R.color.green)};

        Drawable drawable = new ChromeFloatingCirclesDrawable.Builder(context).colors(colors).build();
        // The new drawable has no bounds of its own, so it is given the old drawable's bounds to
        // draw in the same area.
        Rect bounds = ((KidZoneBinding) binding).googleProgress.getIndeterminateDrawable().getBounds();
        ((KidZoneBinding) binding).googleProgress.setIndeterminateDrawable(drawable);
        ((KidZoneBinding) binding).googleProgress.getIndeterminateDrawable().setBounds(bounds);

        // The new adapter wraps the same visibleApps list object.
        appAdapter = new KidZoneAdapter(requireActivity(), visibleApps);
        ((KidZoneBinding) binding).rcvThirdParty.setAdapter(appAdapter);

        // Loads the installed apps after a delay and hands them to the observer
        Context appContext = requireContext();
        KidZoneAppObserver appObserver = new KidZoneAppObserver(this);
        InstalledAppsSource appsSource = new InstalledAppsSource(appContext);
        // subscribeOn runs InstalledAppsSource on an io thread, and observeOn delivers the result
        // on the main thread. Adding the subscription to disposables lets it be disposed with the
        // fragment's other work.
        disposables.add(Single.fromCallable(appsSource)
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<>(appObserver)));
    }

    public int pageIndex = DEFAULT_OFFSET;
    public int pageSize = 15;

    /**
     * Appends page pageIndex, items pageIndex*pageSize up to (pageIndex+1)*pageSize exclusive, or
     * up to the end for the last, partial page. Example: with 40 apps and pageSize 15, items 0–14,
     * 15–29 and then 30–39 load.
     */
    public final void loadNextPage() {
        if (pageIndex * pageSize < allApps.size()) {
            if (allApps.size() > 0) {
                // The upper bound is clamped to allApps.size(), so the last page can be partial.
                for (int i = pageIndex * pageSize; i < Math.min((pageIndex + 1) * pageSize, allApps.size()); i++) {
                    visibleApps.add(allApps.get(i));
                    // Each row is announced at its own new position as it is appended.
                    appAdapter.notifyItemInserted(visibleApps.size() - 1);
                }
            }
        }
    }

    /**
     * Any new-app broadcast reruns all of setupViews. That recreates the adapter, rereads the
     * setting and reloads the apps; the new adapter gets the row listener again.
     */
    public BroadcastReceiver newAppReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setupViews();
            appAdapter.itemListener = new KidZoneItemListener(KidZoneFragment.this);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_kidzone, menu);

        saveMenuItem = menu.findItem(R.id.action_save);
        // The icon shows the kidZoneEnabled value read in setupViews: the lock for on, the unlock
        // for off.
        saveMenuItem.setIcon(
                getResources().getDrawable(kidZoneEnabled ? R.drawable.ic_lock_white : R.drawable.ic_unlock));

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchQuery = s;

                // Removing the pending runnable before posting restarts the 500 ms wait, so only
                // the last query within a pause runs. Returning false leaves SearchView's own
                // handling in place.
                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, 500L);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                searchQuery = s;

                searchHandler.removeCallbacks(searchRunnable);
                searchHandler.postDelayed(searchRunnable, 500L);
                return false;
            }
        });
        // This opens the search field at once instead of showing only the search icon.
        searchView.onActionViewExpanded();

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the search item to expand and collapse.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return true;
            }
        });
    }

    /**
     * The icon and the stored flag are updated first. Turning on starts AntiTheftService only when
     * ServiceHelper reports it ready, so the flag can be true while the service is not running.
     * Turning off sends the service the "force stop service" action.
     */
    public final void setKidZoneEnabled(boolean enabled) {
        kidZoneEnabled = enabled;
        saveMenuItem.setIcon(getResources().getDrawable(enabled ? R.drawable.ic_lock_white : R.drawable.ic_unlock));
        AppSettings.putBoolean("enable kidzone", enabled);

        if (enabled) {
            if (ServiceHelper.getInstance(requireActivity()).isReady()) {
                ServiceHelper.getInstance(getBaseActivity()).startService(AntiTheftService.class);
            }
        } else {
            Intent intent = new Intent(requireContext(), AntiTheftService.class);
            intent.setAction("force stop service");
            requireActivity().startService(intent);
        }
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered and a pending search is cancelled here, so neither can
        // touch the view after it is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(newAppReceiver);
        searchHandler.removeCallbacks(searchRunnable);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            if (kidZoneEnabled) {
                // The ok label is on the negative button, which carries KidZoneNegativeListener.
                // Cancel is on the positive button.
                new AlertDialog.Builder(requireActivity())
                        .setMessage(getString(R.string.stop_applock))
                        .setNegativeButton(R.string.ok, new KidZoneNegativeListener(this))
                        .setPositiveButton(R.string.cancel, KidZoneCancelListener.INSTANCE)
                        .show();
            } else {
                // Turning on goes through the activity's permission check, which gets
                // KidZoneToggleListener.
                getBaseActivity().checkPermissions(new KidZoneToggleListener(this));
            }
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
