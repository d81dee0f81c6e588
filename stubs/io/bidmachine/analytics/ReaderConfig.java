// Stands in for the ad SDK's analytics reader configuration.
package io.bidmachine.analytics;

public final class ReaderConfig {
}
