/*
 * Copies the peer id and, when marked dirty, a snapshot of the registry's tracks into the applied
 * fields.
 */
package link;

import java.util.HashMap;
import java.util.Map;

public class Controller {

    public final Registry registry = new Registry();
    public boolean dirty;
    public LinkState state;
    public String appliedPeerId;
    public Map<Integer, Track> appliedTracks = new HashMap<>();

    public void refresh() {
        // state must be set first; the peer id is copied on every refresh.
        appliedPeerId = state.peerId;
        if (dirty) {
            // A new map is copied, so later registry changes stay unseen until the next dirty
            // refresh.
            appliedTracks = new HashMap<>(registry.table.entries);
            dirty = false;
        }
    }
}
