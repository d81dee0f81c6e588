// Stands in for datatransport's dropped-event reasons (renamed).
package v0;

public enum c_2 {
    MESSAGE_TOO_OLD
}
