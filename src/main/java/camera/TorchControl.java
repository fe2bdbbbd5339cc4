/*
 * Records the torch on/off state and completes the given future immediately with null.
 */
package camera;

import completion.Completer;

public final class TorchControl {
    public boolean torchOn;

    public void enableTorch(Completer c, boolean on) {
        torchOn = on;
        c.set(null);
    }
}
