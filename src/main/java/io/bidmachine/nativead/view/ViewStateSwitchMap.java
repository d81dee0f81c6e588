/*
 * Maps each PlaybackState ordinal to a case number: Image 1, Loading 2, Playing 3, Paused 4.
 * Loading and Playing are numbered opposite to their declaration order.
 */
package io.bidmachine.nativead.view;

public abstract class ViewStateSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant absent at runtime throws NoSuchFieldError, which is caught, leaving its slot
        // at 0.
        int[] iArr = new int[PlaybackState.values().length];
        try {
            iArr[PlaybackState.Image.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlaybackState.Loading.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlaybackState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PlaybackState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
