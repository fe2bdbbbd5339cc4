/*
 * Mutable builder feeding two products: build makes a TransportContext from backend name, extras
 * and priority, and buildMediaSpec makes a MediaSpec from bitrate, aspect ratio, quality selector
 * and audio settings.
 */
package builders;

import java.util.function.Consumer;

public class GenericBuilder {
    public String backendName;
    public byte[] extras;
    public events.Priority priority;
    public Integer bitrate;
    public Integer aspectRatio;
    public video.QualitySelector qualitySelector;
    public video.AudioSettings audioSpec;

    public void setBackendName(String name) {
        // Only backendName rejects null here; the build methods pass whatever the other fields
        // hold, null included.
        if (name == null) {
            throw new NullPointerException("Null backendName");
        }
        backendName = name;
    }

    public void setPriority(events.Priority p) {
        priority = p;
    }

    public transport.TransportContext build() {
        return new transport.TransportContext(backendName, extras, priority);
    }

    public void apply(Consumer<GenericBuilder> update) {
        update.accept(this);
    }

    public video.MediaSpec buildMediaSpec() {
        return new video.MediaSpec(bitrate, aspectRatio, qualitySelector, audioSpec);
    }
}
