package io.bidmachine.rendering.ad.view;

import android.app.Activity;
import android.os.Bundle;

import io.bidmachine.util.ViewUtils;

import java.util.Map;

/**
 * The expand screen: shows full screen the ad view registered in ViewRegistry under the intent's
 * "ad_view_tag" (the view is then expanded and the expand's callback runs after its transition),
 * closes when the view leaves it, and collapses it back to its saved place when the screen closes.
 */
public class ExpandActivity extends Activity {
    private AdContainerView adView;
    private ViewParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = getIntent() != null ? getIntent().getStringExtra("ad_view_tag") : null;
        synchronized (ViewRegistry.registry) {
            for (Object entry : ViewRegistry.registry.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                if (e.getValue() instanceof ViewParams && ((ViewParams) e.getValue()).name.equals(tag)) {
                    adView = (AdContainerView) e.getKey();
                    params = (ViewParams) e.getValue();
                }
            }
        }
        if (adView == null) {
            finish();
            return;
        }
        ViewUtils.removeFromParent(adView);
        setContentView(adView, ViewUtils.matchParent());
        if (adView.adState.expanded.compareAndSet(false, true)) {
            adView.adState.setState(io.bidmachine.rendering.internal.state.StateType.Expanded);
        }
        adView.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View view) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View view) {
                view.removeOnAttachStateChangeListener(this);
                finish();
            }
        });
        adView.windowAttacher.showOrFallback(adView, params.transition, params.callback != null ? params.callback : io.bidmachine.rendering.internal.event.DispatchCallbacks.DEFAULT_CALLBACK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            ViewRegistry.registry.remove(adView);
            new CollapseTask(adView, false, null).run();
            adView = null;
        }
    }
}
