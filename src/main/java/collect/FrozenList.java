/*
 * Fixed-size list over an array; AbstractList rejects add, remove and set, and the builder copies
 * its items into a new array at build time, so later builder adds don't reach built lists.
 */
package collect;

import java.util.AbstractList;
import java.util.ArrayList;

public final class FrozenList extends AbstractList<Object> implements ReadOnlyList {
    public final Object[] items;

    public FrozenList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        // An out-of-range index throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public final ArrayList<Object> items = new ArrayList<>();

        public Builder add(Object item) {
            items.add(item);
            return this;
        }

        public FrozenList build() {
            return new FrozenList(items.toArray());
        }
    }
}
