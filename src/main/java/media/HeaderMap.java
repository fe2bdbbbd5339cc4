/*
 * Holds an unmodifiable, insertion-ordered copy of a string map and compares instances by map
 * contents. entrySet exposes that copy's entries through a HeaderEntrySet.
 */
package media;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HeaderMap {
    public final Map<String, String> map;

    public HeaderMap(Map<String, String> map) {
        // Copying first means later changes to the caller's map are not seen here. The
        // LinkedHashMap keeps the source map's iteration order.
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
    }

    public HeaderEntrySet entrySet() {
        return new HeaderEntrySet(map.entrySet());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeaderMap && map.equals(((HeaderMap) o).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
