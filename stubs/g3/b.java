// Stands in for Firebase analytics connector (R8 name g3.b): c = shared instance, a.a = the measurement service.
package g3;
public class b {
    public static b c;
    public final Holder a = new Holder();
    public static final class Holder {
        public com.google.android.gms.internal.measurement.zzez a = new com.google.android.gms.internal.measurement.zzez();
    }
}
