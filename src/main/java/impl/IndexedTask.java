package impl;

import camerabase.ValueObserver;

public final class IndexedTask implements Runnable {

    public final Object target;
    public final int kind;
    public final Object value;

    public IndexedTask(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind != 14) {
            throw new IllegalStateException("unknown kind " + kind);
        }
        ((ValueObserver) target).onValue(value);
    }

}
