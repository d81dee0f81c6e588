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

