/*
 * Computes a value from a supplier on first request and caches it.
 */
package lazy;

import java.util.function.Supplier;

public final class LazyValue {
    public Supplier<?> init;
    public Object value;

    public LazyValue(Supplier<?> init) {
        this.init = init;
    }

    public synchronized Object getValue() {
        // init is cleared only after get returns, so a throwing supplier is tried again on the
        // next call; synchronized lets only one thread run it at a time.
        if (init != null) {
            value = init.get();
            init = null;
        }
        return value;
    }
}
