package io.bidmachine.rendering.internal.meanbackground;

/** Where the mean background colour is sampled: a width x height grid read by the sampler. */
public final class g0 {
    public final int a;
    public final int b;
    public final Object c;

    public g0(int width, int height, Object sampler) {
        this.a = width;
        this.b = height;
        this.c = sampler;
    }
}
