/*
 * Immutable bundle of a callback object, a list of stage identifiers, a tag bundle key and a
 * future. The list and future are shared, not copied.
 */
package share;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public class ProcessingRequest {
    public final Object callback;
    public final List<Integer> stageIds;
    public final String tagBundleKey;
    public final CompletableFuture<?> captureFuture;

    public ProcessingRequest(Object callback, List<Integer> stageIds, String tagBundleKey, CompletableFuture<?> captureFuture) {
        this.callback = callback;
        this.stageIds = stageIds;
        this.tagBundleKey = tagBundleKey;
        this.captureFuture = captureFuture;
    }
}
