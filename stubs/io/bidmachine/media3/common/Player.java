// Stands in for the relocated media3 Player interface (its Listener's called callbacks).
package io.bidmachine.media3.common;

public interface Player {
    interface Listener {
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }
    }
}
