/*
 * Factory interface that turns a period index, a track group and an array of sample indices into a
 * ReadOnlyList.
 */
package selection;

import collect.ReadOnlyList;
import media.TrackGroupInfo;

public interface TrackInfoFactory {
    ReadOnlyList createSelections(int mediaPeriodIndex, TrackGroupInfo group, int[] sampleIndices);
}
