package ru.rustore.sdk.pay.internal

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.model.PurchaseId

@RunWith(RobolectricTestRunner::class)
class PaySheetNavigationTest {

    @Test
    fun purchaseOpensSheetAndScreensStackInItsContainer() {
        val sheet = OpenSheet()
        assertTrue(sheet.screen is PurchaseInfoFragment)
        assertEquals(1, sheet.screens.backStackEntryCount)

        sheet.component.navigator.showPurchaseStatus(PurchaseId("p-1"))
        sheet.idle()
        assertTrue(sheet.screen is PurchaseStatusFragment)
        assertEquals(2, sheet.screens.backStackEntryCount)

        sheet.screens.popBackStackImmediate()
        assertTrue(sheet.screen is PurchaseInfoFragment)
    }

    @Test
    fun resultOnResumeWaitsForOneBackStackChangeOnly() {
        val sheet = OpenSheet()
        val failure = PurchaseResult.Application.Failure(PurchaseId("p-1"), null, null, IllegalStateException("declined"))
        sheet.component.navigator.showResult(failure, true)
        sheet.idle()
        assertTrue(sheet.screen is PurchaseInfoFragment)

        sheet.component.navigator.showPurchaseConfirm(PurchaseId("p-1"))
        sheet.idle()
        val result = sheet.screen as PurchaseResultFragment
        assertEquals("Purchase failed: declined", (result.view as TextView).text.toString())

        sheet.component.navigator.showPurchaseStatus(PurchaseId("p-1"))
        sheet.idle()
        assertTrue(sheet.screen is PurchaseStatusFragment)
    }

    @Test
    fun infoScreenWaitsForBackStackChangeWhenScreensAreStacked() {
        val sheet = OpenSheet()
        sheet.component.navigator.showPurchaseInfo(PurchaseId("p-2"))
        sheet.idle()
        assertEquals(1, sheet.screens.backStackEntryCount)

        sheet.screens.popBackStackImmediate()
        sheet.idle()
        val info = sheet.screen as PurchaseInfoFragment
        assertEquals(PurchaseId("p-2"), info.requireArguments().getSerializable("purchaseId"))
    }

    @Test
    fun navigationWithoutSheetDoesNothing() {
        val navigator = PayScreenNavigator(org.robolectric.RuntimeEnvironment.getApplication())
        navigator.showPurchaseStatus(PurchaseId("p-1"))
        assertNull(navigator.getFragmentManager())
    }
}
