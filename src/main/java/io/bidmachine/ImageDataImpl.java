/*
 * An ad image whose remote URL is fixed at construction, while the local copy's Uri and the bitmap
 * are filled in later through setters; both start null and are volatile, so other threads see the
 * latest value.
 */
package io.bidmachine;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * An ad image whose local copy and bitmap are filled in as it loads.
 */
public final class ImageDataImpl implements ImageData {
    private final String remoteUrl;
    private volatile Uri localUri;
    private volatile Bitmap image;

    public ImageDataImpl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    @Override
    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }
}
