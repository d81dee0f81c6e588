// Stands in for Firebase's JSON data-encoder config (renamed): object encoders (a), value encoders
// (b), fallback encoder (c), ignore-nulls flag (d).
package c4;

public final class e {
    public final Object a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public e(Object a, Object b, Object c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
