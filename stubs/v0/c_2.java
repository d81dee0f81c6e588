// Stands in for datatransport's dropped-event reasons (renamed): code is what the event store
// records; 0 is the default reason (v0.a_2.e), so each reason here has its own code above it.
package v0;

public enum c_2 {
    MESSAGE_TOO_OLD(1);

    public final int code;

    c_2(int code) {
        this.code = code;
    }
}
