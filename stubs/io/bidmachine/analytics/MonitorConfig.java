// Stands in for the ad SDK's analytics monitor configuration.
package io.bidmachine.analytics;

public final class MonitorConfig {
}
