/*
 * Wraps a DeferredAction as a Runnable whose run calls the owner's execute for every kind, since
 * both switch branches make the same call.
 */
package app.tasks;

import core.DeferredAction;

public final class ActionRunnable implements Runnable {

    public final int kind;
    public final DeferredAction owner;

    public ActionRunnable(DeferredAction owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> owner.execute();
            default -> owner.execute();
        }
    }

}
