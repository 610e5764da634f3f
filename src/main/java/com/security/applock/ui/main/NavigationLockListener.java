/*
 * Registered on the nav controller; every destination change re-evaluates the drawer lock.
 */
package com.security.applock.ui.main;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.security.applock.databinding.MainBinding;

/**
 * The drawer opens only on the top-level screens; the others show an Up arrow.
 */
public final class NavigationLockListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationLockListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Top level means listed in appBarConfiguration's top-level set; LOCK_MODE_LOCKED_CLOSED
        // also closes an open drawer and blocks swipe-opening, while UNLOCKED restores the swipe.
        boolean topLevel = activity.appBarConfiguration.getTopLevelDestinations().contains(destination.getId());
        ((MainBinding) activity.binding).drawer.setDrawerLockMode(topLevel ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
