package io.bidmachine.rendering.internal.controller;

import io.bidmachine.media3.exoplayer.mediacodec.b;
import io.bidmachine.rendering.internal.event.EventCallback;
import io.bidmachine.rendering.model.PrivacyInfo;
import io.bidmachine.rendering.model.AdCompleteEvent;
import io.bidmachine.rendering.model.ClickPosition;
import io.bidmachine.util.ParamValue;

/**
 * What a phase's ad forms ask of the ad around them (the phase controller's expandCallback): the
 * expanded creative starts loading (a) or fails (e), viewability pauses and resumes (b, d), the
 * view expands (g), collapses (i), moves to the next phase (j) or closes (l), the ad completes (n),
 * is clicked at a position (h) or opens its privacy sheet (o). Each call given a callback invokes
 * it once its work is done.
 */
public interface e0_2 {
    void a();

    void b();

    void d();

    void e();

    void g(b transition, EventCallback callback);

    void i(b transition, EventCallback callback);

    void j(b transition, EventCallback callback);

    void l(b transition, EventCallback callback);

    void n(AdCompleteEvent event);

    void h(ParamValue event, ClickPosition position);

    void o(PrivacyInfo privacyInfo);
}
