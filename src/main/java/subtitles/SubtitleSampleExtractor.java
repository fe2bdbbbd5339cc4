/*
 * Keeps a list of subtitle samples and a seek time, plus an output list to which writeToOutput
 * appends.
 */
package subtitles;

import java.util.ArrayList;
import java.util.List;

public final class SubtitleSampleExtractor {
    public final List<SubtitleSample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;
    public final List<SubtitleSample> output = new ArrayList<>();

    public void writeToOutput(SubtitleSample sample) {
        output.add(sample);
    }
}
