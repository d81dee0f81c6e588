package io.bidmachine.rendering.model

/** What adaptive rendering reports about one render: its outcome, phase, component, time taken and the algorithms used. */
class RenderingReport(
    @JvmField val result: String?,
    @JvmField val phase: String?,
    @JvmField val component: Any?,
    @JvmField val duration: Long?,
    @JvmField val algorithms: List<Any?>,
)
