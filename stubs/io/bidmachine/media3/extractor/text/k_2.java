// Stands in for media3's SubtitleParser.Factory (repackaged, obfuscated): supportsFormat (g), create
// (i), cue replacement behaviour (d); m9 is the factory that supports no format.
package io.bidmachine.media3.extractor.text;

import io.bidmachine.media3.common.p_2;

public interface k_2 {
    io.bidmachine.media3.exoplayer.trackselection.b m9 = new io.bidmachine.media3.exoplayer.trackselection.b();

    boolean g(p_2 format);

    m_2 i(p_2 format);

    int d(p_2 format);
}
