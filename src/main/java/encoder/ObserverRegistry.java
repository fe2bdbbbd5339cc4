/*
 * Concurrent map from each observer to the executor it is notified on, plus the latest value,
 * which is volatile for reads from other threads.
 */
package encoder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import camerabase.ValueObserver;

public class ObserverRegistry {

    public final Map<ValueObserver, Executor> observers = new ConcurrentHashMap<>();
    public volatile Object current;

}
