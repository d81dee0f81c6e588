package io.bidmachine;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * An ad image: where it comes from, where it was saved and, once loaded, the bitmap.
 */
public interface ImageData {
    String getRemoteUrl();

    Uri getLocalUri();

    Bitmap getImage();
}
