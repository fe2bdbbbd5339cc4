package selection;

import java.util.Comparator;

public final class TrackChooser {
    public static final Comparator<TrackInfo> formatOrdering = Comparator.comparingInt(t -> t.trackIndex);
}
