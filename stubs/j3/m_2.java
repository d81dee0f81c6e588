// Stands in for firebase-components' OptionalProvider (R8 name j3.m_2): a = waiting handler, b = provider or the sentinel d.
package j3;
import com.google.firebase.inject.Provider;
public class m_2 {
    public static final Provider d = () -> null;
    public g4.a_2 a;
    public volatile Provider b = d;
}
