/*
 * Immutable holder for one engaged-click event: a timestamp, optional thresholds, a required
 * EngagedClickState, an optional tracking object and an interactive flag. The constructor stores
 * each argument as given, with no checks.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.EngagedClickTrackingObjectImpl;

public final class EngagedClickEvent {

    public final long timestamp;

    @Nullable
    public final EngagedClickThresholds thresholds;

    @NonNull
    public final EngagedClickState profile;

    @Nullable
    public final EngagedClickTrackingObjectImpl trackingObject;

    public final boolean isInteractive;

    public EngagedClickEvent(
        long timestamp,
        @Nullable EngagedClickThresholds thresholds,
        @NonNull EngagedClickState profile,
        @Nullable EngagedClickTrackingObjectImpl trackingObject,
        boolean isInteractive
    ) {
        this.timestamp = timestamp;
        this.thresholds = thresholds;
        this.profile = profile;
        this.trackingObject = trackingObject;
        this.isInteractive = isInteractive;
    }
}
