/*
 * Base for read-only lists; copyOf snapshots any collection into an array-backed instance.
 */
package immutable;

import java.util.AbstractList;
import java.util.Collection;

public abstract class FixedList<E> extends AbstractList<E> {

    public static <E> FixedList<E> copyOf(Collection<? extends E> items) {
        return new ArrayFixedList<>(items.toArray());
    }
}
