package io.bidmachine.rendering.internal;

/** Reacts to audio focus changes. */
public interface AudioControl {
    void onFocusGained(Integer id);

    void onFocusLost(Integer id);
}
