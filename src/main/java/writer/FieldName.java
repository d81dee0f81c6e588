package writer;

/**
 * Names the field a ValueWriter writes.
 */
public final class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
