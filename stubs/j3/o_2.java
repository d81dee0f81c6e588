// Stands in for firebase-components' Qualified (renamed): a component type with a qualifier.
package j3;

/**
 * A component type paired with a qualifier; equal only when both classes match.
 */
public final class o_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    private o_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static o_2 a(Class<?> type) {
        return new o_2(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof o_2)) {
            return false;
        }
        o_2 other = (o_2) o;
        return type.equals(other.type) && qualifier.equals(other.qualifier);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 1000003 ^ qualifier.hashCode();
    }

    private @interface Unqualified {
    }
}
