// Stands in for the analytics connector's registration handle; kind says which registration it
// belongs to.
package handles;

public class Handle {
    public final int kind;

    public Handle(int kind) {
        this.kind = kind;
    }
}
