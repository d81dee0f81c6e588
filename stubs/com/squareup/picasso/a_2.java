// Stands in for an R8-outlined log message of the ad SDK (kind 14: ad request load).
package com.squareup.picasso;

import io.bidmachine.utils.lazy.LazyValue;

public final class a_2 implements LazyValue {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return "load (" + kind + ")";
    }
}
