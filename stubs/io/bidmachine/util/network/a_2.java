// Stands in for an obfuscated merged class of the ad SDK's network package: a holder of up to four
// values by kind (4: the games API source from application, client helper and options provider);
// get_2 gives the held provider value (the first one).
package io.bidmachine.util.network;

public final class a_2 {
    public final int kind;
    public final Object b;
    public final Object c;
    public final Object d;

    public a_2(int kind, Object b, Object c, Object d) {
        this.kind = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    // Kind given last: the network client of a context, its factory and callback handler, and a flag.
    public a_2(Object b, Object c, Object d, boolean flag, int kind) {
        this(kind, b, c, d);
    }

    public Object get_2() {
        return b;
    }
}
