package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.RenderingFactory;

import kotlin.jvm.functions.Function0;

/** Host of the rendering SDK: its current settings. */
final class SdkConfigLambda implements Function0<Object> {
    static final SdkConfigLambda INSTANCE = new SdkConfigLambda();

    @Override
    public Object invoke() {
        return RenderingFactory.settings;
    }
}
