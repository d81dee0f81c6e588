// Stands in for media3's unsupported SubtitleParser.Factory (repackaged, obfuscated): supports no format.
// Also stands in for Crashlytics' default settings transform (renamed), used for settings versions other than 3.
// Also the rendering easings ease-in (type 9) and ease-out (type 10).
package io.bidmachine.media3.exoplayer.trackselection;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.extractor.text.m_2;

public final class b implements io.bidmachine.media3.extractor.text.k_2, settings.SettingsJsonParser,
        io.bidmachine.rendering.model.animation.easing.InterpolatorProvider {
    private int type;

    // Also the settings transform for unknown versions: reads the document with default values.
    public b() {
    }

    public b(int type) {
        this.type = type;
    }

    @Override
    public android.animation.TimeInterpolator getInterpolator() {
        return type == 9 ? new android.view.animation.AccelerateInterpolator() : new android.view.animation.DecelerateInterpolator();
    }

    @Override
    public settings.SettingsSnapshot b(parsing.ParseContext context, org.json.JSONObject json) {
        int cacheDurationSeconds = json.optInt("cache_duration", 3600);
        return new settings.SettingsSnapshot(System.currentTimeMillis() + cacheDurationSeconds * 1000L,
                json.optJSONObject("session"), json.optJSONObject("features"),
                json.optDouble("on_demand_upload_rate_per_minute", 10.0), json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60), json.optJSONObject("profiling"));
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
