/*
 * Enum of engaged-click profiles, each mapped to the snake_case string that getValue returns;
 * REGULAR is the profile in EngagedClickState.DEFAULT.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

public enum EngagedClickProfile {
    PLAYABLE("playable"),
    LIKELY_PLAYABLE("likely_playable"),
    INTERACTIVE_HTML("interactive_html"),
    REGULAR("regular");

    private final String value;

    EngagedClickProfile(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }
}
