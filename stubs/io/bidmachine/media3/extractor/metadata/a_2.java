// Stands in for media3's MetadataInputBuffer (repackaged, obfuscated): the sample's data (e).
package io.bidmachine.media3.extractor.metadata;

import java.nio.ByteBuffer;

public class a_2 {
    public ByteBuffer e;

    public a_2(ByteBuffer data) {
        e = data;
    }
}
