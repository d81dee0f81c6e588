/*
 * Exposes Job.isCompleted as a reusable property reference for any Job.
 */
package io.bidmachine.rendering.internal.detector.engagedclick

import kotlin.reflect.KProperty1
import kotlinx.coroutines.Job as f1

object IsCompletedProperty {

    val IS_COMPLETED: KProperty1<f1, Boolean> = f1::isCompleted
}
