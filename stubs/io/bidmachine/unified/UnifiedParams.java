// Stands in for the ad SDK's unified ad parameters.
package io.bidmachine.unified;

public interface UnifiedParams {
}
