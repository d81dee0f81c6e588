/*
 * Deferred log message for the closed video player: position and finished are captured now, and
 * the text is built only when get is called.
 */
package io.bidmachine.nativead.view;

import io.bidmachine.utils.lazy.LazyValue;

public final class VideoClosedMessage implements LazyValue {

    public final int position;
    public final boolean finished;

    public VideoClosedMessage(int position, boolean finished) {
        this.position = position;
        this.finished = finished;
    }

    @Override
    public final Object get() {
        return "MediaView videoPlayerActivityClosed, position: " + position + ", finished: " + finished;
    }
}
