package io.bidmachine;

import io.bidmachine.utils.Errors;

/**
 * Log texts of an ad response's process callback.
 */
public final class AdResponseAdProcessCallback {
    private AdResponseAdProcessCallback() {
    }

    public static String errorMessage(Errors errors) {
        return "processLoadFail - " + errors;
    }

    public static String failureMessage(Errors errors) {
        return "processShowFail - " + errors;
    }
}
