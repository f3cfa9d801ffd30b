/*
 * Runs on the EventBus pool. It looks up the listener list for the event's name and calls onEvent
 * on each non-null listener in a toArray snapshot, so the loop is unaffected if the list changes
 * during dispatch. An event with no list is dropped, and a null event makes run throw on the pool
 * thread.
 */
package app.event;

import java.util.LinkedList;

public final class EventDispatchTask implements Runnable {

    public final EventBus bus;
    public final Event event;

    public EventDispatchTask(EventBus bus, ConnectionChangedEvent connectionChangedEvent) {
        this.bus = bus;
        event = connectionChangedEvent;
    }

    @Override
    public final void run() {
        EventBus bus = this.bus;
        Event event = this.event;
        if (event == null) {
            throw new IllegalArgumentException("event must not be null!");
        }
        String name = event.name;
        LinkedList<EventListener2> list = bus.listeners.get(name);
        if (list == null) {
            // Re-check under a per-name lock
            synchronized (name.intern()) {
                list = bus.listeners.get(name);
                if (list == null) {
                    return;
                }
            }
        }
        for (Object listener : list.toArray()) {
            if (listener != null) {
                ((EventListener2) listener).onEvent(event);
            }
        }
    }
}
