// Stands in for a kotlinx.serialization serializer cache entry (renamed): holds the serializer (a).
package l7;

public final class j_2 {
    public final h7.b a;

    public j_2(h7.b serializer) {
        this.a = serializer;
    }
}
