/*
 * Extends RelativeLayout params with horizontal and vertical weights, both starting at 1, and can
 * anchor a view to a sibling found by element id, falling back to a single-argument rule when no
 * sibling is found.
 */
package io.bidmachine.rendering.internal.view

import android.widget.RelativeLayout
import io.bidmachine.rendering.internal.ViewElement
import io.bidmachine.rendering.internal.adform.AdformViewElement
import io.bidmachine.rendering.model.AnchorRule
import io.bidmachine.rendering.model.AnchorTarget

internal class WeightedLayoutParams(
    val baseWidth: Int,
    val baseHeight: Int
) : RelativeLayout.LayoutParams(baseWidth, baseHeight) {

    var horizontalWeight = 1F
    var verticalWeight = 1F

    fun applyAnchorRule(
        anchor: AnchorRule?,
        target: AnchorTarget,
        leftRule: Int,
        rightRule: Int,
        otherwise: Int,
        views: List<ViewElement>
    ) {
        // A null anchor leaves these params unchanged.
        val rule = anchor ?: return
        val elementId = rule.elementId
        // Without an element id there is nothing to anchor to
        val targetView = if (!elementId.isNullOrEmpty()) {
            // Every element is cast to AdformViewElement, and when ids repeat, the first match
            // wins.
            views
                .firstOrNull { element -> (element as AdformViewElement).model.id == elementId }
                ?.let { (it as AdformViewElement).getView() }
        } else {
            null
        }

        if (targetView != null) {
            // For example, when rule.target equals target, leftRule is added against
            // targetView.id; otherwise rightRule is.
            val direction = if (rule.target == target) leftRule else rightRule
            addRule(direction, targetView.id)
        } else {
            // This is reached when elementId is null or empty, or when no element yields a view.
            addRule(otherwise)
        }
    }
}
