/*
 * Converts an engaged-click report into a protobuf Value holding a Struct with the action,
 * creative profile, profile source and interaction duration. The diff and ambient scores are added
 * only when present.
 */
package io.bidmachine

import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import app.helpers.SharedHelpers
import io.bidmachine.rendering.model.engagedclick.EngagedClickReport

internal fun EngagedClickReport.toContextValue(): Value? {
    // Any exception while building yields null, which the caller treats as nothing to report.
    return runCatching {
        val builder = Struct.newBuilder()
        SharedHelpers.putStringValue(builder, KEY_ACTION, action.value)
        SharedHelpers.putStringValue(builder, KEY_CREATIVE_PROFILE, profile.value)
        SharedHelpers.putStringValue(builder, KEY_PROFILE_SOURCE, source.value)
        SharedHelpers.putNumberField(builder, KEY_INTERACTION_DURATION_MS, interactionDurationMs)
        // A null score is left out of the struct rather than written as zero. Scores present are
        // stored as doubles.
        diffScore?.let {
            SharedHelpers.putNumberField(builder, KEY_DIFF_SCORE, it.toDouble())
        }
        ambientDiff?.let {
            SharedHelpers.putNumberField(builder, KEY_AMBIENT_DIFF, it.toDouble())
        }
        Value.newBuilder().setStructValue(builder).build()
    }.getOrNull()
}

private const val KEY_ENGAGED_CLICK_CONTEXT = "engaged_click_context"
private const val KEY_ACTION = "action"
private const val KEY_CREATIVE_PROFILE = "creative_profile"
private const val KEY_PROFILE_SOURCE = "profile_source"
private const val KEY_INTERACTION_DURATION_MS = "interaction_duration_ms"
private const val KEY_DIFF_SCORE = "diff_score"
private const val KEY_AMBIENT_DIFF = "ambient_diff"
