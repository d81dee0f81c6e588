/*
 * Enum of engaged-click actions, each mapped to the lowercase string that getValue returns;
 * EngagedClickReport carries one as its action.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

public enum EngagedClickAction {
    EXPAND("expand"),
    COLLAPSE("collapse"),
    VISUAL_DIFF("visual_diff");

    private final String value;

    EngagedClickAction(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }
}
