package app.home.listeners;

import com.torranex.speedbooster.Fragments.home.FragmentHome;

import app.home.tasks.HomeDataTask;

/**
 * Ties a home data task back to the fragment: the storage gauge shows the used share.
 */
public final class HomeFragmentListener implements HomeDataTask.Callback {
    public final FragmentHome home;


    public HomeFragmentListener(FragmentHome fragmentHome) {
        this.home=fragmentHome;
    }

    @Override
    public final void onLoaded(long used, long total) {
        int percent = total == 0 ? 0 : (int) (used * 100 / total);
        home.tvStorageUsed.setText(String.valueOf(percent));
        home.prgStorageUsed.setCurrentProgress(percent);
    }
}
