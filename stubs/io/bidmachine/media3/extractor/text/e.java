// Stands in for media3's Subtitle (repackaged, obfuscated): cues at sorted event times.
package io.bidmachine.media3.extractor.text;

import java.util.List;

public interface e {
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTime(int index);

    List getCues(long timeUs);
}
