package io.bidmachine.rendering.model

/** One task of a markup event bucket: what it does (a), its target (b), value (c) and animation (d). */
class b0_2(
    @JvmField val a: d0,
    @JvmField val b: String,
    @JvmField val c: Any?,
    @JvmField val d: io.bidmachine.media3.exoplayer.mediacodec.b?,
)

/** A markup event bucket: how its tasks run, the state groups it targets, its task lists and animation timing. */
class a0_2(
    @JvmField val a: ExecutionMode,
    @JvmField val b: List<String>,
    @JvmField val c: List<b0_2>,
    @JvmField val d: List<b0_2>,
    @JvmField val e: List<b0_2>,
    @JvmField val f: String,
)
