/*
 * Player interface that reports the identifier of the period currently playing.
 */
package media;

import source.PeriodId;

public interface PlayerApi {

    PeriodId currentPeriodId();
}
