/*
 * Runs one CameraControlCore operation: kind 0 reapplies the owner's current setting, and any
 * other kind asks the owner to update the session configuration.
 */
package app.tasks;

public final class ServiceRunnable implements Runnable {

    public final int kind;
    public final CameraControlCore owner;

    public ServiceRunnable(CameraControlCore owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> owner.applySetting(owner.settings.current);
            default -> owner.updateSessionConfig();
        }
    }

}
