package io.bidmachine.rendering.measurer;

/** Measures a video ad form: playback progress and player state. */
public interface VideoAdMeasurer extends AdMeasurer {
    void onStart(long duration, float volume);

    void onFirstQuartile();

    void onMidpoint();

    void onThirdQuartile();

    void onComplete();

    void onPause();

    void onResume();

    void onSkipped();

    void onVolumeChanged(float volume);
}
