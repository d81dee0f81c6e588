// Stands in for a Firebase resolvable future (R8 name k3.i_2): k completes with a value, l with an error.
package k3;
public final class i_2 extends androidx.concurrent.futures.AbstractResolvableFuture {
    public boolean k(Object value) { return set(value); }
    public boolean l(Throwable error) { return setException(error); }
}
