/*
 * Mutable holder for the sensor rotation in degrees, zero until set.
 */
package cameracore;

public class CameraHandle {
    public int sensorRotationDegrees;
}
