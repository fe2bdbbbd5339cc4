/*
 * Records each scheduled pairing of transport context and event in arrival order. The executor is
 * only stored.
 */
package scheduling;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import transport.EventInternal;
import transport.TransportContext;

public class DefaultScheduler {
    public final Executor executor;
    /**
     * Wrapped with Collections.synchronizedList, so concurrent schedule calls append without
     * losing entries. Iterating over the list still requires locking it.
     */
    public final List<Map.Entry<TransportContext, EventInternal>> scheduled = Collections.synchronizedList(new ArrayList<>());

    public DefaultScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(TransportContext c, EventInternal e) {
        scheduled.add(new AbstractMap.SimpleEntry<>(c, e));
    }
}
