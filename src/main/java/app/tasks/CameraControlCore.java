/*
 * Keeps the last applied setting and copies it into sessionSetting, counting each copy in
 * configUpdates.
 */
package app.tasks;

public class CameraControlCore {

    public final CaptureCallbackSet captureCallbacks = new CaptureCallbackSet();
    public final Settings settings = new Settings();
    public Object applied;
    public Object sessionSetting;
    public int configUpdates;

    /**
     * Each call refreshes the session, so configUpdates grows by one even for an unchanged
     * setting.
     */
    public void applySetting(Object setting) {
        applied = setting;
        updateSessionConfig();
    }

    public void updateSessionConfig() {
        sessionSetting = applied;
        configUpdates++;
    }

    public static final class Settings {
        public volatile Object current;
    }

}
