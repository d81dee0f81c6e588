/*
 * States MediaView moves through; Image is set on load failure and after playback completes.
 */
package io.bidmachine.nativead.view;

public enum PlaybackState {
    Image,
    Playing,
    Loading,
    Paused
}
