// Stands in for an obfuscated view helper of the ad SDK's rendering layer: X turns a point on the
// screen into a position inside the view, in the view's own pixels; z gives the nullable form of a
// serializer (kotlinx.serialization's .nullable, merged here by R8).
package io.bidmachine.media3.common.audio;

import android.graphics.Point;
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

    public static serialization.KSerializer z(serialization.KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new serializers.NullableSerializer(serializer);
    }
}
