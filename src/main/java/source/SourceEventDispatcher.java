/*
 * Holds a window index and a period identifier, both fixed at construction.
 */
package source;

public class SourceEventDispatcher {

    public final int window;
    public final PeriodId periodId;

    public SourceEventDispatcher(int window, PeriodId periodId) {
        this.window = window;
        this.periodId = periodId;
    }
}
