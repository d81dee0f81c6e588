// Stands in for media3's BitmapUtil (renamed): decodes image bytes with BitmapFactory.
package q7;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.bidmachine.media3.common.f0_2;

public final class a_2 {
    private a_2() {
    }

    public static Bitmap Z(byte[] data, int length) throws f0_2 {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new f0_2("Could not decode image data", new IllegalStateException());
        }
        return bitmap;
    }
}
