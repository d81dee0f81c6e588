package io.bidmachine.ads.networks.adaptiverendering

/** Log line for a markup value that cannot be parsed: kind 2 animation timing, 3 effect, 4 effect type. */
class e(private val value: String, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "Invalid animation timing '$value'"
        3 -> "Invalid animation effect '$value'"
        else -> "Unknown animation effect '$value'"
    }
}
