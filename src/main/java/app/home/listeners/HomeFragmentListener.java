package app.home.listeners;

import com.torranex.speedbooster.Fragments.home.FragmentHome;

import app.home.tasks.HomeDataTask;

/**
 * Ties a home data task back to the fragment; no callback methods are overridden here.
 */
public final class HomeFragmentListener implements HomeDataTask.Callback {
    public final FragmentHome home;


    public HomeFragmentListener(FragmentHome fragmentHome) {
        this.home=fragmentHome;
    }
}
