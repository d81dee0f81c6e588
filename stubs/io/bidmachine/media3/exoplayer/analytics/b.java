// Stands in for media3's AnalyticsListener (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.exoplayer.analytics;

public interface b {
}
