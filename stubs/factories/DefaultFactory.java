// Stands in for a renamed default factory of the network client; kind says what it makes.
package factories;

public class DefaultFactory {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }
}
