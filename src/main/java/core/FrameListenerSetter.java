/*
 * Lets a caller register a FrameListener through setListener.
 */
package core;

public interface FrameListenerSetter {
    void setListener(FrameListener listener);
}
