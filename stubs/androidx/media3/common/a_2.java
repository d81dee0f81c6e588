// Stands in for media3 internal lambda: maps an extractor to its class name (kind 22).
package androidx.media3.common;

import java.util.function.Function;

public final class a_2 implements Function<Object, Object> {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value.getClass().getSimpleName();
    }
}
