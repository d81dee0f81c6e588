// Stands in for datatransport's CCT backend (renamed): JSON encoder (a), read timeout in ms (g).
package q0;

public final class b {
    public final c4.c_2 a;
    public final int g;

    public b(c4.c_2 encoder, int readTimeoutMs) {
        this.a = encoder;
        this.g = readTimeoutMs;
    }
}
