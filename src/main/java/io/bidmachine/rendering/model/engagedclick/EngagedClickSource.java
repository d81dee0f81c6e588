/*
 * Enum of engaged-click sources, each mapped to the lowercase string that getValue returns; NONE
 * is used by EngagedClickState.DEFAULT.
 */
package io.bidmachine.rendering.model.engagedclick;

import androidx.annotation.NonNull;

public enum EngagedClickSource {
    BID_ATTR_13("bid_attr_13"),
    ADM_HINT("adm_hint"),
    NONE("none");

    private final String value;

    EngagedClickSource(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }
}
