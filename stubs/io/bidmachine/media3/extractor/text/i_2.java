// Stands in for an obfuscated media3 cue sink: every entry (c), the output start time (j, unset =
// all); d outputs an entry.
package io.bidmachine.media3.extractor.text;

import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public final List c = new ArrayList();
    public long j = -9223372036854775807L;
    public final List output = new ArrayList();

    public void d(h_2 entry) {
        output.add(entry);
    }
}
