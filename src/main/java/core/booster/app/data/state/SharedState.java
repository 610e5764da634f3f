/*
 * Keeps one process-wide instance with public, mutable fields for the context and preferences.
 * Both fields stay null until something assigns them.
 */
package core.booster.app.data.state;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide application context and default preferences, set once by CleanMasterApp.
 */
public class SharedState {
    private static final SharedState instance = new SharedState();

    public Context appContext;
    public SharedPreferences prefs;

    public static SharedState getInstance() {
        return instance;
    }
}
