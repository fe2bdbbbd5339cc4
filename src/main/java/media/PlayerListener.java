/*
 * Callback interface through which a player reports changes to media, device, audio and video
 * state and delivers cue groups and timed metadata.
 */
package media;

import text.CueGroupInfo;

public interface PlayerListener {
    void onMediaDetailsChanged(MediaDetails details);

    void onDeviceDetailsChanged(DeviceDetails details);

    void onCueGroup(CueGroupInfo cueGroup);

    void onTimedMetadata(TimedMetadata metadata);

    void onAudioSettingsChanged(AudioSettings settings);

    void onVideoDimensionsChanged(VideoDimensions dimensions);
}
