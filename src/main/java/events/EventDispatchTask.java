/*
 * EventBus runs this on its pool to deliver one event. The listener list is always looked up under
 * the fixed key "event.service.connect.changed", whatever the event. Each non-null listener then
 * receives the event through onEvent, in list order.
 */
package events;

import java.util.LinkedList;

public final class EventDispatchTask implements Runnable {
    public final EventBus bus;
    public final BusEvent event;

    public EventDispatchTask(EventBus eventBus, BusEvent busEvent) {
        this.bus = eventBus;
        this.event = busEvent;
    }

    @Override
    public final void run() {
        EventBus events = this.bus;
        BusEvent message = this.event;
        LinkedList<EventListener> listeners = events.listenersByEvent.get("event.service.connect.changed");

        // A miss is checked again while holding the interned key string as a lock; if the list is
        // still absent, the event is dropped.
        if (listeners == null) {
            String lock;
            lock = "event.service.connect.changed".intern();
            synchronized (lock) {
                listeners = events.listenersByEvent.get("event.service.connect.changed");
                if (listeners == null) {
                    return;
                }
            }
        }

        // Iterate over a snapshot so listeners may change the list meanwhile
        for (Object listener : listeners.toArray()) {
            if (listener != null) {
                ((EventListener) listener).onEvent(message);
            }
        }
    }
}
