/*
 * Two-way registry between numeric identifiers and object instances. Every method locks the
 * object's monitor, so lookups and registrations from different threads see consistent maps.
 */
package pigeon;

import java.util.HashMap;
import java.util.IdentityHashMap;

public class InstanceManager {
    public final HashMap<Long, Object> byId = new HashMap<>();
    /**
     * Keyed by reference identity, so two equal but distinct objects receive separate identifiers.
     */
    public final IdentityHashMap<Object, Long> byInstance = new IdentityHashMap<>();
    public long nextId = 65536;

    public synchronized Object getInstance(Long id) {
        return byId.get(id);
    }

    public synchronized void addDartCreatedInstance(Long id, Object instance) {
        byId.put(id, instance);
        byInstance.put(instance, id);
    }

    public synchronized long addHostCreatedInstance(Object instance) {
        // Skips identifiers already registered through addDartCreatedInstance. For example, if
        // 65536 is taken, the instance gets 65537 and nextId moves to 65538.
        while (byId.containsKey(nextId)) {
            nextId++;
        }
        addDartCreatedInstance(nextId, instance);
        return nextId++;
    }

    public synchronized Long getIdentifier(Object instance) {
        return byInstance.get(instance);
    }
}
