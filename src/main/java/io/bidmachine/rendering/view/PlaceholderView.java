/*
 * Draws one line of text from a lazily invoked provider at one of six positions. Each setter
 * stores its value and invalidates, so every draw recomputes the text and its placement from the
 * current state.
 */
package io.bidmachine.rendering.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import io.bidmachine.rendering.model.WatermarkPosition;

import kotlin.jvm.functions.Function0;

/**
 * Draws the text its payload provider gives, in the base colour, in one corner or edge centre of
 * the ad (top row for cases 1 to 3, bottom row for 4 to 6; left, centre, right). It takes no
 * touches.
 */
public final class PlaceholderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WatermarkPosition location = WatermarkPosition.BOTTOM_RIGHT;
    private Function0<?> payloadProvider;

    public PlaceholderView(Context context) {
        super(context);
        setClickable(false);
        setFocusable(false);
        // The text size is 12 dp scaled by screen density, e.g. 36 px at density 3.
        paint.setTextSize(12f * context.getResources().getDisplayMetrics().density);
    }

    public void setLocation(WatermarkPosition location) {
        // A null position keeps the previous one, which starts as BOTTOM_RIGHT.
        if (location != null) {
            this.location = location;
        }
        invalidate();
    }

    public void setBaseColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPayloadProvider(Function0<?> payloadProvider) {
        this.payloadProvider = payloadProvider;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The provider is called on every draw, so the text can change without a setter call. A
        // null provider or a null result draws nothing.
        Object payload = payloadProvider != null ? payloadProvider.invoke() : null;
        if (payload == null) {
            return;
        }
        String text = payload.toString();
        int place = WatermarkPositionSwitchMap.$EnumSwitchMapping$0[location.ordinal()];
        float width = paint.measureText(text);
        // Places 1 to 6 map to columns 1, 2, 3, 1, 2, 3, and 0 falls back to column 3, the right
        // edge. For example, place 5 gives (5-1)%3+1 = 2, centred.
        int column = place == 0 ? 3 : (place - 1) % 3 + 1;
        float x = column == 1 ? 0f : column == 2 ? (getWidth() - width) / 2f : getWidth() - width;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // For the top row the baseline sits one ascent down, so the glyphs touch the top edge.
        // Every other place sets it one descent above the bottom.
        float y = place >= 1 && place <= 3 ? -metrics.ascent : getHeight() - metrics.descent;
        canvas.drawText(text, x, y, paint);
    }
}
