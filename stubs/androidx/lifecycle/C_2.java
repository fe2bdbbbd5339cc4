// Stand-in for androidx.lifecycle's LiveData (observers attached with e, detached with i).
package androidx.lifecycle;

import java.util.LinkedHashSet;
import java.util.Set;

public class C_2 {

    public final Set<Object> observers = new LinkedHashSet<>();

    public void e(Object observer) {
        observers.add(observer);
    }

    public void i(Object observer) {
        observers.remove(observer);
    }

}
