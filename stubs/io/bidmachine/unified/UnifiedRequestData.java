// Stands in for the ad SDK's unified request data.
package io.bidmachine.unified;

public interface UnifiedRequestData {
}
