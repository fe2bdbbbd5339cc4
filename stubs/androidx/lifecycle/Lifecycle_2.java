// Stand-in for androidx.lifecycle's Lifecycle (what LifecycleOwner.getLifecycle() returns).
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class Lifecycle_2 {
    public volatile n_2 c = n_2.INITIALIZED;
    public final List<Consumer<n_2>> observers = new CopyOnWriteArrayList<>();

    public void a(Consumer<n_2> observer) {
        observers.add(observer);
    }

    public void setState(n_2 s) {
        boolean wasStarted = c.compareTo(n_2.STARTED) >= 0;
        c = s;
        if (wasStarted != s.compareTo(n_2.STARTED) >= 0) {
            for (Consumer<n_2> observer : observers) {
                observer.accept(s);
            }
        }
    }
}
