// Stands in for Guava's cancelled immediate future (renamed): INSTANCE is already cancelled.
package futures;

public final class CancelledFuture extends concurrent.ResultHolder {
    public static final CancelledFuture INSTANCE = new CancelledFuture();

    public CancelledFuture() {
        cancel(false);
    }
}
