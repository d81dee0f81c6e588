// Stands in for Guava's AsyncCallable (renamed): computes a future.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncCallable {
    ListenableFuture call() throws Exception;
}
