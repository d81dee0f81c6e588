// Stands in for media3's SectionPayloadReader (repackaged, obfuscated): set up with the timestamp
// adjuster, output and track id (a), then fed whole sections (b).
package io.bidmachine.media3.extractor.ts;

public interface s {
    void a(io.bidmachine.media3.common.util.r timestampAdjuster, io.bidmachine.media3.extractor.m_2 extractorOutput,
            com.google.android.gms.internal.ads.sa idGenerator);

    void b(io.bidmachine.media3.common.util.m_2 sectionData);
}
