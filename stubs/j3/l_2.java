// Stands in for firebase-components' LazySet (R8 name j3.l_2): a = queued providers, b = values once ready.
package j3;
import java.util.Set;
public class l_2 {
    public Set a = java.util.Collections.newSetFromMap(new java.util.concurrent.ConcurrentHashMap());
    public Set b;
}
