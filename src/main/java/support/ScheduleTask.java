/*
 * Runnable that, when run, passes its stored transport context and event to the scheduler.
 */
package support;

import callbacks.NoOpScheduleCallback;
import scheduling.DefaultScheduler;
import transport.EventInternal;
import transport.TransportContext;

public final class ScheduleTask implements Runnable {
    public final DefaultScheduler scheduler;
    public final TransportContext context;
    public final NoOpScheduleCallback callback;
    public final EventInternal event;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext context, NoOpScheduleCallback callback, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // Running it more than once schedules the same pair again, since nothing records that it
        // already ran.
        scheduler.schedule(context, event);
    }
}
