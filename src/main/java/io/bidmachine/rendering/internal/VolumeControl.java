package io.bidmachine.rendering.internal;

/** A component whose sound can be muted and unmuted. */
public interface VolumeControl {
    void mute(Integer volume);

    void unmute(Integer volume);
}
