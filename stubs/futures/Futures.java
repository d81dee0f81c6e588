// Stands in for Guava's Futures (renamed): catchingAsync replaces a failure of the given type with
// the future the fallback returns, run on the executor.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Guava runs the whole catch step on the executor, but this stub tests the failure type on the
 * thread that completes the input and sends only the fallback to the executor.
 */
public final class Futures {
    private Futures() {
    }

    public static FluentFuture catchingAsync(final ListenableFuture input, final Class exceptionType, final AsyncFunction fallback, final Executor executor) {
        final FluentFuture result = new FluentFuture();
        input.addListener(new Runnable() {
            @Override
            public void run() {
                Throwable failure;
                try {
                    result.setValue(input.get());
                    return;
                } catch (ExecutionException e) {
                    failure = e.getCause();
                } catch (CancellationException e) {
                    result.cancel(false);
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
                if (!exceptionType.isInstance(failure)) {
                    result.setException(failure);
                    return;
                }
                final Throwable caught = failure;
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            result.completeWith(fallback.apply(caught));
                        } catch (Throwable e) {
                            result.setException(e);
                        }
                    }
                });
            }
        }, Runnable::run);
        return result;
    }
}
