package app.flow;

import a6.d;

import w5.w_2;

import z6.h_2;

public final class NopCollector implements h_2 {
    public static final NopCollector instance = new NopCollector();

    /**
     * Discards every value and returns w_2.a straight away.
     */
    @Override
    public Object emit(Object value, d continuation) {
        return w_2.a;
    }
}
