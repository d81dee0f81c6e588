// Stands in for media3's SubtitleParser (repackaged, obfuscated); no member is called here.
package io.bidmachine.media3.extractor.text;

public interface m_2 {
}
