/*
 * Runs when the captcha is passed: sends a successful captcha result event with the common
 * analytics parameters, then navigates to a new payment screen using that screen's transition.
 */
package ru.rustore.sdk.pay.internal

internal class SuccessPassingAction(private val viewModel: SecurityCheckViewModel) : () -> Unit {

    override fun invoke() {
        val analytics = viewModel.analytics
        val params = buildMap {
            putAll(analytics.commonParamsProvider.provide())
            put("captcha_result", "1")
        }
        analytics.eventSender.send("paySheetCaptcha.result", params)
        val router = viewModel.navigator.router
        val screen = PaymentScreen()
        router.navigateTo(screen, PaymentScreenTransition(screen))
    }
}
