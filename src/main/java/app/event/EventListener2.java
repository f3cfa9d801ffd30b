/*
 * Base type for event listeners; EventDispatchTask calls onEvent on a pool thread.
 */
package app.event;

public abstract class EventListener2 {
    public abstract void onEvent(Event event);
}
