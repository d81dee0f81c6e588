// Stands in for Guava Joiner (renamed).
package y2;

public final class k_2 {
    private final String separator;

    public k_2(String separator) {
        this.separator = separator;
    }

    public String b(Iterable<?> parts) {
        StringBuilder sb = new StringBuilder();
        String sep = "";
        for (Object part : parts) {
            // Null parts print "null"; Guava's Joiner throws.
            sb.append(sep).append(part);
            sep = separator;
        }
        return sb.toString();
    }
}
