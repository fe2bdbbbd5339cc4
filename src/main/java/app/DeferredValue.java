/*
 * Immutable holder for a single Throwable, set once at construction.
 */
package app;

public final class DeferredValue {

    public final Throwable value;

    public DeferredValue(Throwable value) {
        this.value = value;
    }

}
