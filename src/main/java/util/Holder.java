/*
 * Immutable pair of two untyped references, fixed at construction.
 */
package util;

public final class Holder {

    public final Object primary;
    public final Object secondary;

    public Holder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
