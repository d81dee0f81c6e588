// Stands in for media3's unsupported SubtitleParser.Factory (repackaged, obfuscated): supports no format.
// Also stands in for Crashlytics' default settings transform (renamed), used for settings versions other than 3.
// Also the rendering easings ease-in (type 9) and ease-out (type 10).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.extractor.text.m_2;

public final class b implements io.bidmachine.media3.extractor.text.k_2, settings.SettingsJsonParser,
        io.bidmachine.rendering.model.animation.easing.InterpolatorProvider {
    private int type;

    // Also the settings transform for unknown versions.
    public b() {
    }

    public b(int type) {
        this.type = type;
    }

    @Override
    public android.animation.TimeInterpolator getInterpolator() {
        return type == 9 ? new android.view.animation.AccelerateInterpolator() : new android.view.animation.DecelerateInterpolator();
    }

    // The default settings, whatever the document holds: the same types and defaults as version 3's
    // transform gives for a document that sets nothing.
    @Override
    public settings.SettingsSnapshot b(parsing.ParseContext context, org.json.JSONObject json) {
        return new settings.SettingsSnapshot(System.currentTimeMillis() + 3600 * 1000L,
                new com.google.android.gms.internal.ads.ca(8, 11), new com.google.android.gms.internal.ads.o6_2(true, false, false),
                10.0, 1.2, 60, new com.google.firebase.b(false, 20));
    }

    @Override
    public boolean g(p_2 format) {
        return false;
    }

    @Override
    public m_2 i(p_2 format) {
        throw new IllegalStateException("no subtitle format is supported");
    }

    @Override
    public int d(p_2 format) {
        throw new IllegalStateException("no subtitle format is supported");
    }

    // Pairs cues with their duration.
    public static Object B(Object cues, long durationUs) {
        return android.util.Pair.create(cues, durationUs);
    }
}
