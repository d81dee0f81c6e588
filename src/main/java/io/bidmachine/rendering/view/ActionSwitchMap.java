/*
 * Lookup table that maps each ClickActionType ordinal to a small case number for switch
 * statements, with 1 for REDIRECT and 2 for COPY_TO_CLIPBOARD.
 */
package io.bidmachine.rendering.view;

import io.bidmachine.rendering.model.ClickActionType;

public abstract class ActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all constants, so any other action type keeps 0. A constant
        // missing at runtime raises NoSuchFieldError, which is caught and leaves that slot at 0.
        int[] mapping = new int[ClickActionType.values().length];
        try {
            mapping[ClickActionType.REDIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ClickActionType.COPY_TO_CLIPBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
