/*
 * Base event whose name, the listener lookup key, is always one fixed string.
 */
package app.event;

public abstract class Event {

    public final String name;

    public Event() {
        this.name = "event.service.connect.changed";
    }
}
