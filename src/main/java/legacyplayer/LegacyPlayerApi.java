/*
 * Exposes the period id the player is currently on.
 */
package legacyplayer;

import legacysource.LegacyPeriodId;

public interface LegacyPlayerApi {

    LegacyPeriodId currentPeriodId();
}
