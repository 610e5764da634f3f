package app.main.listener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torranex.speedbooster.activities.main.MainActivity;

/**
 * Keeps the main activity for the bottom navigation callback.
 */
public final class NavigationListener implements BottomNavigationView.b {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
