/*
 * Maps an error message string from the page into a view model error.
 */
package ru.rustore.sdk.pay.internal

internal class WebErrorHandler(private val viewModel: SecurityCheckViewModel) : (String) -> Unit {

    override fun invoke(message: String) {
        viewModel.onError(viewModel.errorMapper.map(message))
    }
}
