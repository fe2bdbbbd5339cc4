/*
 * Immutable trio of a backend name, extra bytes and a priority. The static builder method returns
 * a new GenericBuilder on each call.
 */
package transport;

import builders.GenericBuilder;
import events.Priority;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static GenericBuilder builder() {
        return new GenericBuilder();
    }
}
