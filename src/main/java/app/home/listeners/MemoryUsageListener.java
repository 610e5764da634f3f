/*
 * Converts a used/total memory reading into a whole percentage and shows it in the home fragment's
 * memory text and progress gauge.
 */
package app.home.listeners;

import com.torranex.speedbooster.Fragments.home.FragmentHome;

import app.home.tasks.MemoryUsageTask;

public final class MemoryUsageListener implements MemoryUsageTask.Callback {
    public final FragmentHome home;

    @Override
    public final void onProgress(long used, long total) {

        FragmentHome fragmentHome = home;

        // Float division keeps the fraction: used 3 of total 4 gives 0.75, which becomes 75 below,
        // and the int cast truncates, so 0.759 also gives 75.
        float memoryUsed = ((float) used) / total;

        int percent;
        // Nothing is updated while either view is null.
        if (fragmentHome.tvMemoryUsed != null && fragmentHome.prgMemoryUsed != null) {
            fragmentHome.prgMemoryUsed.setCurrentProgress(0.0);
            percent = (int) (memoryUsed * 100);
            fragmentHome.tvMemoryUsed.setText(String.valueOf(percent));
            fragmentHome.prgMemoryUsed.setCurrentProgress(percent);
        }
    }

    public MemoryUsageListener(FragmentHome fragmentHome) {
        this.home=fragmentHome;
    }
}
