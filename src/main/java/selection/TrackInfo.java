/*
 * Immutable record of one track choice: a media period, a track group and a track within it, the
 * selection parameters, and a sample index.
 */
package selection;

import media.TrackGroupInfo;

public final class TrackInfo {
    public final int mediaPeriodIndex;
    public final TrackGroupInfo group;
    /**
     * The indices are stored unchecked, so nothing here ensures they fall within the group's
     * formats.
     */
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int sampleIndex;

    public TrackInfo(int mediaPeriodIndex, TrackGroupInfo group, int trackIndex, SelectionParameters parameters,
            int sampleIndex) {
        this.mediaPeriodIndex = mediaPeriodIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.sampleIndex = sampleIndex;
    }
}
