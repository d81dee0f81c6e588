package io.bidmachine.rendering.model;

/** A frame to decode, given as Base64 image data. */
public final class FrameRequest {
    public final String base64;

    public FrameRequest(String base64) {
        this.base64 = base64;
    }
}
