package io.bidmachine.rendering.ad.view;

/**
 * Tells the view's listener, on the thread it is run on, that the ad was clicked (kind 0), with
 * the click's event parameter and its position in the view.
 */
public final class d implements Runnable {
    public final int kind;
    public final AdContainerView view;
    public final Object event;
    public final Object position;

    public d(int kind, AdContainerView view, Object event, Object position) {
        this.kind = kind;
        this.view = view;
        this.event = event;
        this.position = position;
    }

    @Override
    public void run() {
        AdViewListener listener = view.adViewListener;
        if (kind == 0 && listener != null) {
            listener.onAdClicked(view, event, position);
        }
    }
}
