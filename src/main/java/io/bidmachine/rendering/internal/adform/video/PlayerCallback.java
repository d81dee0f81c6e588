package io.bidmachine.rendering.internal.adform.video;

/** Ties a video player to the ad form it plays for. */
public class PlayerCallback {
    public final VideoAdForm adForm;

    public PlayerCallback(VideoAdForm adForm) {
        this.adForm = adForm;
    }
}
