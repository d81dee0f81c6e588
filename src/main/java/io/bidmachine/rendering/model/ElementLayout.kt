package io.bidmachine.rendering.model

/**
 * Where an element sits in its container: width (a) and height (b) in dp, horizontal (c) and
 * vertical (d) weights, anchors left (e), top (f), right (g), bottom (h), centre (i, j) and
 * margins left (k), top (l), right (m), bottom (n) in dp.
 */
class ElementLayout(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: Float,
    @JvmField val d: Float,
    @JvmField val e: AnchorRule?,
    @JvmField val f: AnchorRule?,
    @JvmField val g: AnchorRule?,
    @JvmField val h: AnchorRule?,
    @JvmField val i: AnchorRule?,
    @JvmField val j: AnchorRule?,
    @JvmField val k: Float,
    @JvmField val l: Float,
    @JvmField val m: Float,
    @JvmField val n: Float,
)
