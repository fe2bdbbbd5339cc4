/*
 * Read-only list over a private copy of an array; AbstractList makes mutators throw
 * UnsupportedOperationException.
 */
package immutable;

public final class ArrayFixedList<E> extends FixedList<E> {

    private final Object[] items;

    public ArrayFixedList(Object[] items) {
        // Cloning keeps later writes to the caller's array from changing this list.
        this.items = items.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
