/*
 * Immutable snapshot of when and where a playback event happened: a realtime stamp, the timeline,
 * window index, media period and position the event refers to, the timeline, window, period and
 * position current at that moment, and the total buffered duration. Equality and hashing cover all
 * ten fields, so two snapshots match only when every value does.
 */
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.q0_2;
import io.bidmachine.media3.exoplayer.source.c0_2;

import java.util.Objects;

public final class a_2 {
    public final long a;
    public final q0_2 b;
    public final int c;
    public final c0_2 d;
    public final long e;
    public final q0_2 f;
    public final int g;
    public final c0_2 h;
    public final long i;
    public final long j;

    public a_2(long realtimeMs, q0_2 timeline, int windowIndex, c0_2 mediaPeriodId, long eventPlaybackPositionMs, q0_2 currentTimeline, int currentWindowIndex, c0_2 currentMediaPeriodId, long totalBufferedDurationMs, long currentPlaybackPositionMs) {
        this.a = realtimeMs;
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
        this.e = eventPlaybackPositionMs;
        this.f = currentTimeline;
        this.g = currentWindowIndex;
        this.h = currentMediaPeriodId;
        this.i = totalBufferedDurationMs;
        this.j = currentPlaybackPositionMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && a_2.class == obj.getClass()) {
            a_2 other = (a_2) obj;
            // b is compared with a direct equals call, so it must be non-null here, while d, f and
            // h may be null on either side.
            return this.a == other.a && this.c == other.c && this.e == other.e && this.g == other.g && this.i == other.i && this.j == other.j && this.b.equals(other.b) && Objects.equals(this.d, other.d) && Objects.equals(this.f, other.f) && Objects.equals(this.h, other.h);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{Long.valueOf(this.a), this.b, Integer.valueOf(this.c), this.d, Long.valueOf(this.e), this.f, Integer.valueOf(this.g), this.h, Long.valueOf(this.i), Long.valueOf(this.j)});
    }
}
