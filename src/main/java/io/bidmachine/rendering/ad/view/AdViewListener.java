package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdListener;

/**
 * Listener that allow to track Ad events lifecycle.
 */

public interface AdViewListener extends AdListener {
}
