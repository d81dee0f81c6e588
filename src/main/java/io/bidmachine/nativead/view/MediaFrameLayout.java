/*
 * FrameLayout for native media that reports every dispatched touch to DetectTouchUtils under the
 * io.bidmachine tag before normal dispatch. It also builds ImageView labels sized from LabelData.
 */
package io.bidmachine.nativead.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import io.bidmachine.LabelData;
import io.bidmachine.util.DisplayUtils;

public final class MediaFrameLayout extends FrameLayout {

    public MediaFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Builds a FIT_CENTER ImageView showing the label bitmap. Width and height come from LabelData
     * in dp and go through DisplayUtils.dpToPx, while leftMargin and rightMargin are applied as
     * pixels unchanged, with zero top and bottom. The LinearLayout.LayoutParams suit a
     * LinearLayout parent, not this FrameLayout.
     */
    public final ImageView createLabelView(LabelData labelData, int leftMargin, int rightMargin) {
        Context context = getContext();
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(labelData.getImage());
        Context context2 = imageView.getContext();
        int widthPx = DisplayUtils.dpToPx(context2, labelData.getWidthDp());
        Context context3 = imageView.getContext();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthPx, DisplayUtils.dpToPx(context3, labelData.getHeightDp()));
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The touch is reported before super.dispatchTouchEvent, whatever that call returns.
        DetectTouchUtils.viewOnTouch("io.bidmachine", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (false) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
