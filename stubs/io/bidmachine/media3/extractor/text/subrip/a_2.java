// Stands in for media3's SubripParser (repackaged, obfuscated); only its construction is called here.
package io.bidmachine.media3.extractor.text.subrip;

public final class a_2 implements io.bidmachine.media3.extractor.text.m_2 {
}
