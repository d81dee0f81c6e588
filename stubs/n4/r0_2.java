// Stands in for an obfuscated datatransport component built from its two dependencies (renamed).
package n4;

public final class r0_2 {
    public final f1 first;
    public final g1 second;

    public r0_2(f1 first, g1 second) {
        this.first = first;
        this.second = second;
    }
}
