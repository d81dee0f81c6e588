/*
 * Checks the security check page's actions through SecurityCheckViewModel: the JsBridge the page
 * calls, the navigator opening help links, and ThemeColors falling back when a theme attribute is
 * missing. Each test opens a sheet with OpenSheet and idles it after an action before looking at
 * the screen, the log or the host.
 */
package ru.rustore.sdk.pay.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

@RunWith(RobolectricTestRunner::class)
class SecurityCheckActionsTest {

    /**
     * Wires all three actions to the same view model, the way the page reaches them through a
     * single bridge.
     */
    private fun bridge(viewModel: SecurityCheckViewModel) =
        JsBridge(SuccessPassingAction(viewModel), CloseAction(viewModel), WebErrorHandler(viewModel))

    @Test
    fun pageCallsPassToPaymentScreenReportErrorsAndClose() {
        val sheet = OpenSheet()
        val page = bridge(SecurityCheckViewModelFactory(Url("https://check.example/")).create(SecurityCheckViewModel::class.java))

        page.success()
        sheet.idle()
        assertTrue(sheet.screen is ContentFragment)

        // An error from the page is logged under the tag checked below with the exception
        // attached; the test takes the last log entry that has a throwable.
        page.error("captcha failed")
        sheet.idle()
        val reported = ShadowLog.getLogsForTag("RuStorePay").last { it.throwable != null }.throwable
        assertTrue(reported is RuStorePaymentException.RuStorePaymentCommonException)
        assertEquals("captcha failed", reported.message)

        page.close()
        sheet.idle()
        // Closing detaches the sheet from its host.
        assertNull(sheet.host)
    }

    @Test
    fun helpLinksOpenOutsideTheSheet() {
        val sheet = OpenSheet()
        val viewModel = SecurityCheckViewModel(Url("https://check.example/"))
        viewModel.navigator.router.openUrl("https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1")
        val opened = org.robolectric.Shadows.shadowOf(sheet.activity.application).nextStartedActivity
        assertEquals("https://id.vk.ru/about/faq/users/account_problem/24022?desktop=1", opened.dataString)
        // The link is opened as an activity with FLAG_ACTIVITY_NEW_TASK and the URL as its data.
        assertTrue(opened.flags and android.content.Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun themeColourFallsBackWhenThemeLacksIt() {
        val sheet = OpenSheet()
        // The activity's theme does not define the attribute, so the fallback colour resource id
        // comes back unchanged.
        assertEquals(
            ru.rustore.sdk.pay.R.color.sdk_pay_surface_primary_light,
            ThemeColors.resolveColorRes(sheet.activity, ru.rustore.sdk.pay.R.attr.sdk_pay_surface_primary, ru.rustore.sdk.pay.R.color.sdk_pay_surface_primary_light)
        )
    }
}
