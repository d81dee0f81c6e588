// Stands in for an obfuscated view helper of the ad SDK's rendering layer: X turns a point on the
// screen into a position inside the view, in the view's own pixels; z gives the nullable form of a
// serializer (kotlinx.serialization's .nullable, merged here by R8); b takes a screenshot of a view
// through the engine's PixelCopyListener.
package io.bidmachine.media3.common.audio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;

import io.bidmachine.rendering.ad.view.AdContainerView;
import io.bidmachine.rendering.internal.screenshot.PixelCopyListener;
import io.bidmachine.rendering.internal.screenshot.ScreenshotCallback;
import io.bidmachine.rendering.model.ClickPosition;

public final class d {
    private d() {
    }

    public static ClickPosition X(View view, Point point) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new ClickPosition(point.x - location[0], point.y - location[1]);
    }

    /**
     * Copies the view's pixels from its activity's window into a new bitmap of the given config
     * (PixelCopy); the outcome reaches callback on handler. A view built on no activity's context
     * takes the window of the activity its ad view is attached to. A view that is not laid out in
     * an activity's window gives no shot.
     */
    public static void b(View view, Handler handler, Bitmap.Config config, ScreenshotCallback callback) {
        Context context = view.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        for (Object parent = view; !(context instanceof Activity) && parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent instanceof AdContainerView) {
                context = ((AdContainerView) parent).getAttachedActivity();
            }
        }
        if (!(context instanceof Activity) || !view.isAttachedToWindow() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            handler.post(callback::onFailed);
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        Rect source = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        PixelCopy.request(((Activity) context).getWindow(), source, bitmap, new PixelCopyListener(0, callback, bitmap), handler);
    }

    public static serialization.KSerializer z(serialization.KSerializer serializer) {
        return serializer.getDescriptor().isNullable() ? serializer : new serializers.NullableSerializer(serializer);
    }
}
