/*
 * Insertion-ordered set of capture listeners plus a map from listener to executor; neither
 * collection is synchronized.
 */
package app.tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import camerabase.CaptureListener;

public class CaptureCallbackSet {

    public final Set<CaptureListener> callbacks = new LinkedHashSet<>();
    public final Map<CaptureListener, Executor> executors = new HashMap<>();

}
