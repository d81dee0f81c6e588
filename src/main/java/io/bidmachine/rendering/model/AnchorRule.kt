package io.bidmachine.rendering.model

/** Anchors an element to another element's side ([target]); a null element id anchors to the parent. */
class AnchorRule(@JvmField val elementId: String?, @JvmField val target: AnchorTarget)

/** The side of another element an anchor refers to. */
enum class AnchorTarget { Left, Right, Top, Bottom, CenterX, CenterY }
