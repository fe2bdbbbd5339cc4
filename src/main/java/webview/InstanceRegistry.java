/*
 * Maps numeric identifiers to objects and refuses to reuse an identifier. addInstance throws
 * IllegalArgumentException for an id that is already present and leaves the existing entry
 * untouched.
 */
package webview;

import java.util.HashMap;
import java.util.Map;

public final class InstanceRegistry {
    public final Map<Long, Object> instances = new HashMap<>();

    public void addInstance(long id, Object o) {
        if (instances.containsKey(id)) {
            throw new IllegalArgumentException("Instance identifier already in use: " + id);
        }
        instances.put(id, o);
    }
}
