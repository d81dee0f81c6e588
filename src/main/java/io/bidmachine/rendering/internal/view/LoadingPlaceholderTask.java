package io.bidmachine.rendering.internal.view;

import io.bidmachine.util.ViewUtils;

/** Run on the main thread for a loading placeholder: kind 0 takes it off the view it was shown in. */
public final class LoadingPlaceholderTask implements Runnable {
    public final LoadingPlaceholder placeholder;
    public final int kind;

    public LoadingPlaceholderTask(LoadingPlaceholder placeholder, int kind) {
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ViewUtils.removeFromParent(placeholder);
        }
    }
}
