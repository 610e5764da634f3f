package app.home.listeners;

import com.torranex.speedbooster.Fragments.home.FragmentHome;

import app.event.EventListener;
import app.event.model.RefreshEvent;

public final class HomeEventListener implements EventListener {

    public final FragmentHome home;

    /**
     * Only RefreshEvent triggers a refresh; every other event object is ignored.
     */
    @Override

    public final void onEvent(Object event) {
        if (event instanceof RefreshEvent) {
            home.refreshData();
        }
    }

    public HomeEventListener(FragmentHome homeScreen) {
        home = homeScreen;
    }
}
