package events

/** Gives the event configuration the last init response set in [holder]. */
class EventConfigProvider(@JvmField val holder: Any?)
