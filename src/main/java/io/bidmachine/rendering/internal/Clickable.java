package io.bidmachine.rendering.internal;

import io.bidmachine.iab.utils.ClickData;

/** A component that can be clicked from a command. */
public interface Clickable {
    void simulateClick(ClickData clickData);
}
