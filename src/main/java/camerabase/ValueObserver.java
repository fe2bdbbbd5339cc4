/*
 * Single-method callback receiving each observed value as a plain Object.
 */
package camerabase;

public interface ValueObserver {

    void onValue(Object value);

}
