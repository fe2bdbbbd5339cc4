/*
 * Wraps a set of string header entries and hands out an iterator that reads the stored set afresh
 * on each call.
 */
package media;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class HeaderEntrySet {
    public final Set<Map.Entry<String, String>> entries;

    public HeaderEntrySet(Set<Map.Entry<String, String>> entries) {
        this.entries = entries;
    }

    public Iterator<Map.Entry<String, String>> entryIterator() {
        return entries.iterator();
    }
}
