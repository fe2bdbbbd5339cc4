/*
 * Pairs a Messenger with an InstanceManager in one holder fixed at construction.
 */
package pigeon;

import channels.Messenger;

public class PendingRecordingApi {
    public final Messenger messenger;
    public final InstanceManager instanceManager;

    public PendingRecordingApi(Messenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }
}
