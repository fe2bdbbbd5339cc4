/*
 * Collects the fields of a transport event and builds an EventInternal once the transport name and
 * encoded payload are both set. Metadata and code are optional and default to null, and the
 * timestamps default to zero.
 */
package model;

import java.util.Map;
import transport.EncodedPayload;
import transport.EventInternal;

public final class EventBuilder {
    public Map<String, String> metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public Integer code;
    public EncodedPayload encodedPayload;

    public EventBuilder(int kind) {
    }

    /**
     * Rejects null when it is set, so a null payload fails here rather than later at build.
     */
    public void setEncodedPayload(EncodedPayload p) {
        if (p == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        encodedPayload = p;
    }

    public EventInternal build() {
        // Gathers every missing required field before failing. With both unset, the message reads
        // "Missing required properties: transportName encodedPayload".
        String missing = (transportName == null ? " transportName" : "") + (encodedPayload == null ? " encodedPayload" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new EventInternal(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
