// Stands in for the ad SDK's cached-response lookup interface.
package io.bidmachine.internal;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.AdResponse;

public interface AdResponseProvider {
    AdResponse takeBestResponse(AdRequestParameters parameters);
}
