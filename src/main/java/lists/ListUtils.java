/*
 * Wraps one item in an immutable single-element list.
 */
package lists;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List<Object> singleton(Object item) {
        return Collections.singletonList(item);
    }
}
