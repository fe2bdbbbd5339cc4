/*
 * Runnable that hands a stored value to a target; the target must be a ValueObserver, or run
 * throws ClassCastException.
 */
package impl;

import camerabase.ValueObserver;

public final class IndexedTask implements Runnable {

    public final Object target;
    public final Object value;

    public IndexedTask(Object target, int kind, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        ((ValueObserver) target).onValue(value);
    }

}
