/*
 * Immutable transport event carrying a name, an optional code, an encoded payload, event and
 * uptime timestamps in milliseconds, and metadata. EventBuilder.build constructs one only once the
 * name and payload are set.
 */
package transport;

import java.util.Map;

public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    /**
     * The metadata map is stored as given, so it may be null or be changed later through other
     * references.
     */
    public final Map<String, String> metadata;

    public EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
