/*
 * Stores the requested zoom ratio, default 1.0, and immediately completes the given future with
 * null.
 */
package app.tasks;

import futures.FutureCompleter;

public class ZoomApplier {

    public float ratio = 1.0f;

    public void applyRatio(float ratio, FutureCompleter completer) {
        this.ratio = ratio;
        completer.set(null);
    }

}
