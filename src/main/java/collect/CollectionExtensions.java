/*
 * Returns a list's first element, throwing NoSuchElementException rather than an index error when
 * empty.
 */
package collect;

import java.util.List;
import java.util.NoSuchElementException;

public final class CollectionExtensions {
    public static Object first(List<?> l) {
        if (l.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return l.get(0);
    }
}
