/*
 * Runnable selected by kind whose run does nothing for kinds 0 to 2. Any other kind only reads a
 * static field of the transport library's alarm scheduler receiver into a local variable, which
 * initializes that class if it hasn't been initialized yet.
 */
package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class WakeRunnable implements Runnable {

    public final int kind;

    public WakeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
            }
            case 1 -> {
            }
            case 2 -> {
            }
            default -> {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
            }
        }
    }

}
