/*
 * Returns the last valid index, which is -1 for an empty list.
 */
package lists;

import java.util.List;

public final class ListExtensions {
    public static int lastIndex(List<?> l) {
        return l.size() - 1;
    }
}
