/*
 * Configuration holder for a session manager: scheme UUID, provider, license callback, key request
 * parameters and session options, all set in the constructor.
 */
package drmsession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DefaultSessionManager implements SessionManager {
    public final UUID uuid;
    public final drmprovider.MediaDrmProvider provider;
    public final drm.HttpMediaDrmCallback callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] sessionTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final datasource.LoadErrorPolicy policy;
    public final long sessionKeepaliveMs;
    /**
     * The list is final but its contents can change; it starts empty.
     */
    public final List<Object> sessions = new ArrayList<>();
    /**
     * mode and offlineLicenseKeySetId are the only non-final fields, so they can be set after
     * construction.
     */
    public int mode;
    public byte[] offlineLicenseKeySetId;

    public DefaultSessionManager(UUID uuid, drmprovider.MediaDrmProvider provider, drm.HttpMediaDrmCallback callback, HashMap keyRequestParameters, boolean multiSession, int[] sessionTrackTypes, boolean playClearSamplesWithoutKeys, datasource.LoadErrorPolicy policy, long sessionKeepaliveMs) {
        // Arguments are stored as given; the map and the track type array are not copied, so later
        // changes by the caller show through.
        this.uuid = uuid;
        this.provider = provider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.sessionTrackTypes = sessionTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.policy = policy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
