// Stands in for an obfuscated media3 analytics listener: o holds the last value it was given.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.g0;

public class j_2 implements b {
    public g0 o;
}
