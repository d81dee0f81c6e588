// Stands in for an obfuscated media3 merged class; kind 1 is the Mp4WebvttParser.
package io.bidmachine.media3.extractor;

public final class s implements io.bidmachine.media3.extractor.text.m_2 {
    public final int kind;

    public s(int kind) {
        this.kind = kind;
    }
}
