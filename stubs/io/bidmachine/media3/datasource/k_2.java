// Stands in for media3's DataSpec (repackaged, obfuscated): uri, position and length; a(offset) is the sub-range from offset.
package io.bidmachine.media3.datasource;

import android.net.Uri;

public final class k_2 {
    public final Uri uri;
    public final long position;
    public final long length;

    public k_2(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    public k_2 a(long offset) {
        long newLength = length == -1L ? -1L : length - offset;
        return new k_2(uri, position + offset, newLength);
    }
}
