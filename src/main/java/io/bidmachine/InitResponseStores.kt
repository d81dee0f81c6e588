package io.bidmachine

/** Files the init response's tracked events under their event type (events are given by type number). */
object TrackEventParser {
    @JvmStatic
    fun fill(target: MutableMap<TrackEventType, Any>, events: List<*>?) {
        events?.forEach { event ->
            val type = (event as? Number)?.let { TrackEventType.fromNumber(it.toInt()) } ?: return@forEach
            target[type] = event
        }
    }
}

/** Tells one initialization callback that the SDK is ready. */
class InitCallbackRunnable(private val callback: InitializationCallback, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() = callback.onInitialized()
}
