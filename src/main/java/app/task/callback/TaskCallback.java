/*
 * One abstract method, so a lambda can serve as the callback.
 */
package app.task.callback;

/**
 * Told once when a progress (animation or task) ends.
 */
public interface TaskCallback {
    void onStop();
}
