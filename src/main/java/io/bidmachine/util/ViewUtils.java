package io.bidmachine.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** View tree helpers of the rendering SDK. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewGroup.LayoutParams matchParent() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void removeFromParent(View view) {
        ViewParent parent = view != null ? view.getParent() : null;
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Moves view into parent at index (appended when the index is out of range). */
    public static void addToParent(View view, ViewGroup parent, ViewGroup.LayoutParams params, int index) {
        removeFromParent(view);
        int at = index >= 0 && index <= parent.getChildCount() ? index : -1;
        if (params != null) {
            parent.addView(view, at, params);
        } else {
            parent.addView(view, at);
        }
    }

    /** Readies view to become an activity's content view: it leaves any parent it still has. */
    public static void setupWindow(View view) {
        removeFromParent(view);
    }

    /** Pads view by the system bars and display cutout so that edge-to-edge content stays clear of them. */
    public static void setEdgeToEdge(View view) {
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            android.graphics.Insets bars = insets.getInsets(android.view.WindowInsets.Type.systemBars()
                    | android.view.WindowInsets.Type.displayCutout());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
        view.requestApplyInsets();
    }
}
