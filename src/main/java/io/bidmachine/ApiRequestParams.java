/*
 * Groups a request, network name and ApiRequest builder as an ApiRequestCallback; it declares no
 * behaviour of its own.
 */
package io.bidmachine;

public final class ApiRequestParams implements ApiRequestCallback {

    public final AdRequest request;
    public final String networkName;
    public final ApiRequest.Builder builder;

    public ApiRequestParams(final AdRequest request, final String networkName, final ApiRequest.Builder builder) {
        this.request = request;
        this.networkName = networkName;
        this.builder = builder;
    }
}
