/*
 * EventDispatchTask calls onEvent on an EventBus pool thread for each listener.
 */
package events;

public abstract class EventListener {
    public abstract void onEvent(BusEvent bizEvent);
}
