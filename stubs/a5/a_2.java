// Stands in for an R8-merged message lambda of the bundled libraries (obfuscated): invoke() gives
// the log line for the value it was made with (kind 18: a rendering task name with no handler).
package a5;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0<String> {
    private final Object value;
    private final int kind;

    public a_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Unsupported value (" + kind + "): " + value;
    }
}
