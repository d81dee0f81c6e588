// Stands in for Firebase's data-collection settings event (R8 name e4.a_2): a.b = collection enabled.
package e4;
public class a_2 {
    public final Value a = new Value();
    public static final class Value {
        public boolean b;
    }
}
