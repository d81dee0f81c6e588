package io.bidmachine.ads.networks.adaptiverendering;

import com.explorestack.protobuf.Value;

import kotlin.jvm.functions.Function1;

/**
 * Turns an adaptive-rendering algorithm into the protobuf value reported for it: its name.
 */
public final class AlgorithmValueMapper implements Function1<Object, Object> {
    public static final AlgorithmValueMapper INSTANCE = new AlgorithmValueMapper();

    private AlgorithmValueMapper() {
    }

    @Override
    public Object invoke(Object algorithm) {
        return Value.newBuilder().setStringValue(String.valueOf(algorithm)).build();
    }
}
