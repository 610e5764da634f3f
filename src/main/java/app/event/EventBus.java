/*
 * One shared bus: listeners are added to the public list, and post hands every event to each of
 * them in registration order, with no filtering by type.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers posted events to the registered listeners, on the caller's thread.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public final List<EventListener> listeners = new ArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void post(Object event) {
        // A copy, so a listener may register or unregister while the event is delivered.
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(event);
        }
    }
}
