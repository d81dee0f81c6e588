/*
 * Lookup table that maps each WatermarkPosition ordinal to a switch case number, from 1 for
 * TOP_LEFT through 6 for BOTTOM_RIGHT, with top positions before bottom ones.
 */
package io.bidmachine.rendering.view;

import io.bidmachine.rendering.model.WatermarkPosition;

public abstract class WatermarkPositionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to all positions, so any position not listed keeps 0. Each assignment
        // sits in its own try block, so a constant missing at runtime raises NoSuchFieldError,
        // which is caught and leaves only that slot at 0.
        int[] mapping = new int[WatermarkPosition.values().length];
        try {
            mapping[WatermarkPosition.TOP_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WatermarkPosition.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WatermarkPosition.TOP_RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WatermarkPosition.BOTTOM_LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WatermarkPosition.BOTTOM_CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[WatermarkPosition.BOTTOM_RIGHT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
