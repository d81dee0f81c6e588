/*
 * Carries the request parameters, set through Builder. build() passes on whatever was set, which
 * is null if setParameters was never called.
 */
package io.bidmachine;

/**
 * One auction request as sent for a network.
 */
public final class ApiRequest {
    public final AdRequestParameters parameters;

    ApiRequest(AdRequestParameters parameters) {
        this.parameters = parameters;
    }

    public static final class Builder {
        private AdRequestParameters parameters;

        public Builder setParameters(AdRequestParameters parameters) {
            this.parameters = parameters;
            return this;
        }

        public ApiRequest build() {
            return new ApiRequest(parameters);
        }
    }
}
