/*
 * Empty class; instances compare by identity because equals is not overridden.
 */
package legacysource;

public final class LegacyPeriodId {
}
