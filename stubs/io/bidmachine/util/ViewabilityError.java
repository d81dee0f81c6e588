// Stands in for the ad SDK's viewability tracker error.
package io.bidmachine.util;

public final class ViewabilityError {
    public final String message;

    public ViewabilityError(String message) {
        this.message = message;
    }
}
