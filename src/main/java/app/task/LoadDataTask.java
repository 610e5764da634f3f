/*
 * Runs MemoryUsageTask synchronously inside doInBackground. onPostExecute then posts RefreshEvent
 * and calls back on the main thread.
 */
package app.task;

import android.content.Context;
import android.os.AsyncTask;

import app.event.EventBus;
import app.event.model.RefreshEvent;
import app.home.tasks.MemoryUsageTask;

/**
 * Reads the RAM figures again after a boost, off the main thread; then Home refreshes and the
 * callback, when there is one, gets them.
 */
public class LoadDataTask extends AsyncTask<Void, Void, long[]> {
    public final Context context;
    public final MemoryUsageTask.Callback callback;

    public LoadDataTask(Context context, MemoryUsageTask.Callback callback) {
        // The application context is kept, so a task outliving its activity does not hold on to
        // that activity.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected long[] doInBackground(Void... voids) {
        // Captured locals must be effectively final, so the lambda writes into this array: index 0
        // is used and index 1 is total, both 0 if no figures are reported.
        long[] memory = new long[2];
        new MemoryUsageTask(context, (used, total) -> {
            memory[0] = used;
            memory[1] = total;
        }).run();
        return memory;
    }

    @Override
    protected void onPostExecute(long[] memory) {
        EventBus.getInstance().post(new RefreshEvent());
        if (callback != null) {
            callback.onProgress(memory[0], memory[1]);
        }
    }
}
