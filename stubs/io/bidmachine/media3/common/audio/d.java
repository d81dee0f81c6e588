// Stands in for an obfuscated view helper of the ad SDK's rendering layer: X turns a point on the
// screen into a position inside the view, in the view's own pixels; z gives the nullable form of a
// serializer (kotlinx.serialization's .nullable, merged here by R8); b takes a screenshot of a view.
package io.bidmachine.media3.common.audio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Handler;
import android.view.View;

import io.bidmachine.rendering.model.u;

public final class d {
    private d() {
    }

    public static u X(View view, Point point) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new u(point.x - location[0], point.y - location[1]);
    }

    /** Draws the view into a new bitmap of the given config and hands it to callback on handler; null for an unlaid-out view. */
    public static void b(View view, Handler handler, Bitmap.Config config, kotlin.jvm.functions.Function1 callback) {
        Bitmap bitmap = null;
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
            view.draw(new Canvas(bitmap));
        }
        Bitmap result = bitmap;
        handler.post(() -> callback.invoke(result));
    }

    public static serialization.KSerializer z(serialization.KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new serializers.NullableSerializer(serializer);
    }
}
