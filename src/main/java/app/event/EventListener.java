/*
 * Events arrive as plain Object, so each one must be cast before use.
 */
package app.event;

/**
 * Receives every event posted on the EventBus; each listener picks the types it handles.
 */
public interface EventListener {
    void onEvent(Object event);
}
