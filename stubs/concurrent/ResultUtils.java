// Stands in for the bundled SDKs' renamed future helpers (Guava-like Futures.getDone): reads a done future.
package concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** The value of a future that is already done; a failure is thrown as ExecutionException. */
    public static Object getResult(Future<?> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
