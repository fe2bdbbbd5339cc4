/*
 * Value type wrapping a camera ID string; equality and hash use only the string, and two null IDs
 * are equal.
 */
package cameraadapter;

import java.util.Objects;

public final class CameraId {
    public final String id;

    public CameraId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraId && Objects.equals(id, ((CameraId) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }
}
