// Stands in for media3's Format.Builder (repackaged, obfuscated): id (a), container MIME type (l),
// sample MIME type (m), selection flags (e), role flags (d), accessibility channel (H), initialization data (p).
package io.bidmachine.media3.common;

import java.util.List;

public final class o_2 {
    public String a;
    public String l;
    public String m;
    public int e;
    public int d;
    public int H = -1;
    public List p;
    public long r = Long.MAX_VALUE;

    public p_2 build() {
        return new p_2(this);
    }
}
