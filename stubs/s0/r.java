// Stands in for datatransport's runtime (R8 name s0.r): d is the uploader; no upload is made here.
package s0;
public final class r {
    private static final r INSTANCE = new r();
    public final Uploader d = new Uploader();
    public static r a() { return INSTANCE; }
    public static final class Uploader {
        public void a(j_2 context, int attempt) { android.util.Log.d("Transport", "upload skipped " + context.priority); }
    }
}
