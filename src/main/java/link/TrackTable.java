/*
 * Maps integer keys to Track objects in a mutable HashMap.
 */
package link;

import java.util.HashMap;
import java.util.Map;

public class TrackTable {

    public final Map<Integer, Track> entries = new HashMap<>();
}
