// Stands in for media3's ExtractorOutput (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

public interface m_2 {
    a0_2 track(int id, int type);

    void h(v_2 seekMap);

    void endTracks();
}
