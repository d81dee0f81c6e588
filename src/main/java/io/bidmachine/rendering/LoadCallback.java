package io.bidmachine.rendering;

import io.bidmachine.util.f_2;
import io.bidmachine.util.j_2;

public interface LoadCallback extends j_2 {
    /**
     * Receives the outcome of a load as one result object.
     */
    void onResult(f_2 result);
}
