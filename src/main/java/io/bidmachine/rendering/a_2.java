package io.bidmachine.rendering;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The media loader's host: kind 0 hands back the file cache it was built around. */
public final class a_2 extends Lambda<Object> implements Function0<Object> {
    public final Object value;
    public final int kind;

    public a_2(Object value, int kind) {
        super(0);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
