// Stands in for the measurement SDK's event name tables: translate() maps a name found in one
// table to the name at the same index in the other.
package measurement;

public final class EventNames {
    public static final String[] sourceNames = {};
    public static final String[] targetNames = {};

    private EventNames() {
    }

    public static String translate(String name, String[] from, String[] to) {
        int n = Math.min(from.length, to.length);
        for (int i = 0; i < n; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
