/*
 * An immutable value pairing a label bitmap with its width and height in dp, set once in the
 * constructor and read through getters.
 */
package io.bidmachine;

import android.graphics.Bitmap;

/**
 * A label image with its size in dp.
 */
public final class LabelData {
    private final Bitmap image;
    private final int widthDp;
    private final int heightDp;

    public LabelData(Bitmap image, int widthDp, int heightDp) {
        this.image = image;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public Bitmap getImage() {
        return image;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getHeightDp() {
        return heightDp;
    }
}
