// Stands in for an argument check of the libraries the SDK bundles (renamed): fails with the
// template's %s filled by the value.
package text;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(long value, boolean expression, String template) {
        if (!expression) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }
}
