package io.bidmachine.rendering.model;

/** Broken-creative detector settings: the task type the detector runs under. */
public final class DetectorConfig {
    public final int type;

    public DetectorConfig(int type) {
        this.type = type;
    }
}
