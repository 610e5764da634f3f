/*
 * Shows memory usage as a whole percentage in the activity's text view and progress indicator.
 * Nothing is shown until both views exist.
 */
package app.zalmenia.task;

import com.torranex.speedbooster.activities.zalmenia.ZalmeNiaActivity;

import app.home.tasks.MemoryUsageTask;

public final class RamProgressListener implements MemoryUsageTask.Callback {
    public final ZalmeNiaActivity activity;

    public RamProgressListener(ZalmeNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(long used, long total) {
        ZalmeNiaActivity a = activity;
        // For example, 3 GB used of 4 GB gives 0.75, which becomes 75. A ratio of 0.756 is cut to
        // 75, not rounded.
        float ratio = (float) used / total;
        if (a.tvRamUsed == null || a.prgRamUsed == null) {
            return;
        }
        // The progress is set to 0 before the new value, so each update starts from zero.
        a.prgRamUsed.setCurrentProgress(0.0);
        int percent = (int) (ratio * 100.0F);
        a.tvRamUsed.setText(String.valueOf(percent));
        a.prgRamUsed.setCurrentProgress(percent);
    }
}
