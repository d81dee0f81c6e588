package io.bidmachine.rendering.model

/** How a media asset is fetched: all its urls ahead of showing, or one url streamed. */
enum class MediaLoadType { PRELOAD, STREAM }

/** A media asset to load: its urls and how to load them. */
class MediaRequest(@JvmField val urls: List<String>, @JvmField val loadType: MediaLoadType)
