package io.bidmachine.ads.networks.adaptiverendering;

import kotlin.jvm.functions.Function0;

/** The lazy log message for a value a mapping does not know (kind 1: a layout anchor). */
public final class f_2 implements Function0<String> {
    private final Object value;
    private final int kind;

    public f_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Unknown value: " + value;
    }
}
