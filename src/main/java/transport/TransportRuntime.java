/*
 * Ties together two clocks, one for event time and one for uptime, with a DefaultScheduler. All
 * three are fixed at construction.
 */
package transport;

import clock.Clock;
import scheduling.DefaultScheduler;

public class TransportRuntime implements TransportInternal {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final DefaultScheduler scheduler;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, DefaultScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
