/*
 * List of Objects marked read-only by type; adds no methods.
 */
package collect;

import java.util.List;

public interface ReadOnlyList extends List<Object> {
}
