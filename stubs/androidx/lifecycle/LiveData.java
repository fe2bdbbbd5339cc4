// Stand-in for androidx.lifecycle's LiveData, served only as an Android archive that this Maven
// build can't compile against: the observers attached with observeForever.
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public class LiveData {

    public final Set<Object> observers = new LinkedHashSet<>();

    /**
     * No main-thread check or dispatch of a current value here, unlike androidx.
     */
    public void observeForever(Object observer) {
        observers.add(observer);
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

}
