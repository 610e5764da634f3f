/*
 * Links the bottom navigation bar to the home pager. It maps the tapped menu item to a page index,
 * jumps to that page without animation, and takes the toolbar title from the pager adapter.
 */
package app.main.listener;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torranex.speedbooster.activities.main.MainActivity;
import com.torranex.speedbooster.junkclean.master.speedboosterapp.R;

public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the tab of the picked item (0 home, 1 tools, 2 personal) and its title.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any item id other than tools or personal falls back to page 0.
        int page = item.getItemId() == R.id.navigation_tools ? 1 : item.getItemId() == R.id.navigation_persional ? 2 : 0;
        // Passing false skips the smooth scroll, so the page changes at once.
        activity.mViewPagerHome.setCurrentItem(page, false);
        activity.tvTitleToolbar.setText(activity.pagerAdapter.getPageTitle(page));
        // Returning true tells the bar to show the tapped item as selected.
        return true;
    }
}
