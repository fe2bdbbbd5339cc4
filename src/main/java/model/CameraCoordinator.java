/*
 * Mutable holder of a single integer operating mode, shared by reference.
 */
package model;

public class CameraCoordinator {
    public int operatingMode;
}
