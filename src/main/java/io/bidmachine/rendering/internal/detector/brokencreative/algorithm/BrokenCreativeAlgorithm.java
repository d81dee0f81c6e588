package io.bidmachine.rendering.internal.detector.brokencreative.algorithm;

import android.graphics.Bitmap;

/** One named check of a creative's screenshot: true when it looks broken, null for no verdict. */
public abstract class BrokenCreativeAlgorithm {
    public final String name;

    public BrokenCreativeAlgorithm(String name) {
        this.name = name;
    }

    public abstract Boolean check(Bitmap bitmap);
}
