// Stands in for a datatransport test request holder (R8 name u3.b): h holds the transport context.
package u3;
public class b {
    public com.google.android.gms.internal.measurement.vg h;
}
