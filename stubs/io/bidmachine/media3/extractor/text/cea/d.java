// Stands in for a media3 CEA-708 cue entry (repackaged, obfuscated): the cue and its priority (b).
package io.bidmachine.media3.extractor.text.cea;

public final class d {
    public final Object a;
    public final int b;

    public d(Object cue, int priority) {
        this.a = cue;
        this.b = priority;
    }
}
