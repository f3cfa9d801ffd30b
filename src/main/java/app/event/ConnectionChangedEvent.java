/*
 * Event carrying an int connection state, posted through EventBus.post.
 */
package app.event;

public final class ConnectionChangedEvent extends Event {

    public final int state;
    public ConnectionChangedEvent(int state) {
        this.state = state;
    }
}
