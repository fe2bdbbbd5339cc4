/*
 * Immutable wrapper around an arbitrary content info object.
 */
package input;

public final class ContentInfoWrapper {
    public final Object info;

    public ContentInfoWrapper(Object info) {
        this.info = info;
    }
}
