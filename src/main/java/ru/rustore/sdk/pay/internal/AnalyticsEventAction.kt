/*
 * Runs as a deferred callback that posts one analytics event, with fixed name and parameters,
 * through the owner's provider and event source.
 */
package ru.rustore.sdk.pay.internal

internal class AnalyticsEventAction(
    private val owner: AnalyticsEventSender,
    private val eventName: String,
    private val params: Map<String, String>
) : () -> Unit {

    override fun invoke() {
        owner.analyticsProvider.postAnalyticsEvent(owner.eventSource, eventName, params)
    }
}
