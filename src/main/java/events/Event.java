/*
 * Wraps an arbitrary payload object in an immutable event.
 */
package events;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
