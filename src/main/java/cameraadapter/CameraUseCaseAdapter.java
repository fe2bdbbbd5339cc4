/*
 * Tracks use cases attached to one camera, plus effects and a view port; getAttachedUseCases and
 * setEffects copy lists rather than share them.
 */
package cameraadapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class CameraUseCaseAdapter {
    public final CameraId cameraId;
    public final List<Object> attached = new ArrayList<>();
    public List<Object> effects = new ArrayList<>();
    public Object viewPort;

    public CameraUseCaseAdapter(CameraId cameraId) {
        this.cameraId = cameraId;
    }

    public List<Object> getAttachedUseCases() {
        return new ArrayList<>(attached);
    }

    public void clearViewPort() {
        viewPort = null;
    }

    public void setEffects(List<?> effects) {
        this.effects = new ArrayList<>(effects);
    }

    public void addUseCases(Collection<?> useCases) throws CameraException {
        // Checks the whole collection first, so one null entry rejects the batch before anything
        // is attached.
        if (useCases.stream().anyMatch(Objects::isNull)) {
            throw new CameraException("Use case must not be null");
        }
        for (Object useCase : useCases) {
            // Already attached use cases, compared by equals, are skipped, so duplicates never
            // enter attached.
            if (!attached.contains(useCase)) {
                attached.add(useCase);
            }
        }
    }
}
