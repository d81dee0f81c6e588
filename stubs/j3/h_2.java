// Stands in for Firebase's Dependency (renamed): the type (a), its kind (b: 2 = a set) and how it
// is injected (c: 0 directly, 1 as a provider, 2 deferred).
package j3;

public final class h_2 {
    public final o_2 a;
    public final int b;
    public final int c;

    public h_2(o_2 type, int kind, int injection) {
        this.a = type;
        this.b = kind;
        this.c = injection;
    }
}
