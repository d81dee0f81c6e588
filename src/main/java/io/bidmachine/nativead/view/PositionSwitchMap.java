/*
 * Maps each PositionData ordinal to a fixed case number from 1 to 4 for switch statements, so the
 * cases do not depend on declaration order.
 */
package io.bidmachine.nativead.view;

import io.bidmachine.PositionData;

public abstract class PositionSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to every constant, and ordinals not listed keep 0. A constant missing
        // at runtime raises NoSuchFieldError, which is caught, so that slot also stays 0.
        int[] iArr = new int[PositionData.values().length];
        try {
            iArr[PositionData.TopLeft.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PositionData.TopRight.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PositionData.BottomLeft.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PositionData.BottomRight.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
