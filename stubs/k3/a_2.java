// Stands in for Firebase's custom thread factory settings (R8 name k3.a_2): c = priority, d = strict-mode policy.
package k3;
public class a_2 {
    public int c;
    public android.os.StrictMode.ThreadPolicy d;
}
