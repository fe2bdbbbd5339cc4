/*
 * Clamps a time in microseconds through clampTimeUs.
 */
package extractors;

public interface SampleIndexer {
    long clampTimeUs(long timeUs);
}
