// Stands in for media3's ProgressiveMediaPeriod (repackaged, obfuscated), the output an extractor
// writes its tracks to.
package io.bidmachine.media3.exoplayer.source;

import io.bidmachine.media3.extractor.m_2;

public abstract class q0_2 implements m_2 {
}
