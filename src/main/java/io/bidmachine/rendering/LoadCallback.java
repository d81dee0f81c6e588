/*
 * Callback interface that adds one method, onResult, which receives an ErrorInfo; it also extends
 * j_2.
 */
package io.bidmachine.rendering;

import io.bidmachine.util.ErrorInfo;
import io.bidmachine.util.j_2;

public interface LoadCallback extends j_2 {
    void onResult(ErrorInfo result);
}
