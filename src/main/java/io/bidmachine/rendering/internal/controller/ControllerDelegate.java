package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.model.ParamsInfo;
import io.bidmachine.util.ParamValue;

/** The host side of an ad phase: carries out payload tasks and takes event arguments. */
public interface ControllerDelegate {
    void handlePayload(io.bidmachine.media3.exoplayer.mediacodec.b payload, EventCallback completion);

    void handleAlternatePayload(io.bidmachine.media3.exoplayer.mediacodec.b payload, EventCallback completion);

    void handleArgument(ParamValue argument, ParamsInfo paramsInfo);
}
