/*
 * Collects elements in order and builds an independent read-only list, so later adds do not change
 * lists already built.
 */
package immutable;

import java.util.ArrayList;
import java.util.List;

public final class FixedListBuilder<E> {

    private final List<E> items = new ArrayList<>();

    public FixedListBuilder<E> add(E e) {
        items.add(e);
        return this;
    }

    public ArrayFixedList<E> build() {
        return new ArrayFixedList<>(items.toArray());
    }
}
