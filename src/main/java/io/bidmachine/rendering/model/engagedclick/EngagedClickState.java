/*
 * Immutable pair of an EngagedClickProfile and an EngagedClickSource; DEFAULT is one shared
 * instance that pairs REGULAR with NONE.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

public final class EngagedClickState {

    public static final EngagedClickState DEFAULT =
        new EngagedClickState(EngagedClickProfile.REGULAR, EngagedClickSource.NONE);

    @NonNull
    public final EngagedClickProfile profile;

    @NonNull
    public final EngagedClickSource source;

    public EngagedClickState(
        @NonNull EngagedClickProfile profile,
        @NonNull EngagedClickSource source
    ) {
        this.profile = profile;
        this.source = source;
    }
}
