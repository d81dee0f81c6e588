// Stands in for encoder model (renamed): the value type a registered encoder writes (the client
// metrics: dropped-event counts per log source); e is the default drop reason.
package v0;

public class a_2 {
    public static final int e = 0;
    public final java.util.Map droppedByLogSource;

    public a_2() {
        this(java.util.Collections.emptyMap());
    }

    public a_2(java.util.Map droppedByLogSource) {
        this.droppedByLogSource = droppedByLogSource;
    }
}
