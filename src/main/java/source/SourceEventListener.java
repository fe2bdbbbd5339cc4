/*
 * Listener interface that receives a load event with its window index and period identifier.
 */
package source;

public interface SourceEventListener {

    void onLoadEvent(int window, PeriodId periodId, LoadData loadData);
}
