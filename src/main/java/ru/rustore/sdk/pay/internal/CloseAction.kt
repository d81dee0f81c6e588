/*
 * Runs when the user gives up on the captcha: sends a failed captcha result event on top of the
 * common analytics parameters, then dismisses any open dialog without checking saved state.
 */
package ru.rustore.sdk.pay.internal

internal class CloseAction(private val viewModel: SecurityCheckViewModel) : () -> Unit {

    override fun invoke() {
        val analytics = viewModel.analytics
        val params = buildMap {
            putAll(analytics.commonParamsProvider.provide())
            put("captcha_result", "0")
            put("error_message", "User could not pass captcha.")
        }
        analytics.eventSender.send("paySheetCaptcha.result", params)
        viewModel.navigator.router.dialog?.dismissAllowingStateLoss()
    }
}
