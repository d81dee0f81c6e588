package io.bidmachine

import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.TokenConfiguration
import java.util.concurrent.ConcurrentHashMap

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

/** The bid-token configuration of each ad format, from the last init response. */
object TokenConfigStore {
    @JvmField
    val configurations: MutableMap<AdFormat, TokenConfiguration> = ConcurrentHashMap()
}

/** The ad-cache control of each placement, from the last init response. */
object AdCacheControlStore {
    @JvmField
    val placementControls: MutableMap<String, AdCachePlacementControl> = ConcurrentHashMap()
}
