/*
 * Holds one value in a volatile field so writes on one thread are visible to readers on others.
 */
package observable;

public final class ObservableData {
    public volatile Object value;
}
