// Stands in for media3's TtmlParser (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.text.ttml;

public final class d implements io.bidmachine.media3.extractor.text.m_2 {
}
