// Stands in for Guava's AsyncFunction (renamed): turns an input into a future.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
