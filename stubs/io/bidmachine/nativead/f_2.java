// Stands in for the ad SDK's native ad assets (obfuscated): icon (l), main image (m), video uri (n),
// VAST creative (o).
package io.bidmachine.nativead;

import android.net.Uri;

import io.bidmachine.ImageDataImpl;

public class f_2 {
    public ImageDataImpl l;
    public ImageDataImpl m;
    public Uri n;
    public Object o;
}
