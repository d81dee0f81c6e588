package io.bidmachine.internal

/** Log line for a markup value the renderer does not know: kind 0 effect type, 1 slide side, 2 slide target, 3 interpolator. */
class g0(private val value: String, private val source: String, private val kind: Int) : () -> String {
    override fun invoke(): String =
        "Unknown ${arrayOf("effect type", "slide side", "slide target", "interpolator")[kind]} '$value' in '$source'"
}
