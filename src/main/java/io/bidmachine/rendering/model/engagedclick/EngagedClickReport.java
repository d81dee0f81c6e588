/*
 * Immutable result of an engaged-click decision that combines an action, a profile, a source, two
 * optional diff scores and an interaction duration. The constructor stores the values as given,
 * and toString renders them as a single line.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EngagedClickReport {

    @NonNull
    public final EngagedClickAction action;

    @NonNull
    public final EngagedClickProfile profile;

    @NonNull
    public final EngagedClickSource source;

    @Nullable
    public final Double diffScore;

    @Nullable
    public final Double ambientDiff;

    public final long interactionDurationMs;

    public EngagedClickReport(
        @NonNull EngagedClickAction action,
        @NonNull EngagedClickProfile profile,
        @NonNull EngagedClickSource source,
        @Nullable Double diffScore,
        @Nullable Double ambientDiff,
        long interactionDurationMs
    ) {
        this.action = action;
        this.profile = profile;
        this.source = source;
        this.diffScore = diffScore;
        this.ambientDiff = ambientDiff;
        this.interactionDurationMs = interactionDurationMs;
    }

    @Override
    @NonNull
    public final String toString() {
        // The enums are printed with their default toString, which gives the constant name and not
        // getValue, and null scores print as null. For example: engagedClickAction - VISUAL_DIFF,
        // profile - REGULAR, source - NONE, diffScore - null, ambientDiff - null,
        // interactionDurationMs - 250.
        return "engagedClickAction" + " - " + action + ", " + (
            "profile" + " - " + profile
        ) + ", " + (
            "source" + " - " + source
        ) + ", " + (
            "diffScore" + " - " + diffScore
        ) + ", " + (
            "ambientDiff" + " - " + ambientDiff
        ) + ", " + (
            "interactionDurationMs" + " - " + interactionDurationMs
        );
    }
}
