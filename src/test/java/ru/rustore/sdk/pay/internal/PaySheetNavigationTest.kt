/*
 * Robolectric tests for screen navigation inside the payment sheet that OpenSheet opens. Screens
 * are fragments in the host fragment's child manager, shown in the pay container, and navigator
 * calls take effect once the main looper is idled. The tests check how the back stack grows and
 * pops, and that a result shown on resume waits for exactly the next back-stack change. They also
 * check that the info screen waits the same way when screens are stacked, that the payment-method
 * list can be tapped through to the payment page, and that a navigator with no sheet does nothing.
 */
package ru.rustore.sdk.pay.internal

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennotor.mergemonsters.Waits.awaitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url

@RunWith(RobolectricTestRunner::class)
class PaySheetNavigationTest {

    @Test
    fun purchaseOpensSheetAndScreensStackInItsContainer() {
        val sheet = OpenSheet()
        assertTrue(sheet.screen is PurchaseInfoFragment)
        // The sheet opens with the purchase info screen as the only back-stack entry.
        assertEquals(1, sheet.screens.backStackEntryCount)

        sheet.component.navigator.showPurchaseStatus(PurchaseId("p-1"))
        sheet.idle()
        assertTrue(sheet.screen is PurchaseStatusFragment)
        assertEquals(2, sheet.screens.backStackEntryCount)

        // popBackStackImmediate applies at once, so no idle is needed before the check.
        sheet.screens.popBackStackImmediate()
        assertTrue(sheet.screen is PurchaseInfoFragment)
    }

    @Test
    fun resultOnResumeWaitsForOneBackStackChangeOnly() {
        val sheet = OpenSheet()
        val failure = PurchaseResult.Application.Failure(PurchaseId("p-1"), null, null, IllegalStateException("declined"))
        // The failure result does not replace the info screen right away. It appears with the next
        // back-stack change, the confirm screen, and the status screen after that is shown as
        // usual.
        sheet.component.navigator.showResult(failure, true)
        sheet.idle()
        assertTrue(sheet.screen is PurchaseInfoFragment)

        sheet.component.navigator.showPurchaseConfirm(PurchaseId("p-1"))
        sheet.idle()
        val result = sheet.screen as PurchaseResultFragment
        // The result screen's root is a TextView reading "Purchase failed: " followed by the
        // exception message.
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
        // The back stack stays at one entry, and the info screen for p-2 appears only after the
        // next pop.
        assertEquals(1, sheet.screens.backStackEntryCount)

        sheet.screens.popBackStackImmediate()
        sheet.idle()
        val info = sheet.screen as PurchaseInfoFragment
        assertEquals(PurchaseId("p-2"), info.requireArguments().getSerializable("purchaseId"))
    }

    @Test
    fun paymentMethodsShowAsRowsAndATappedOneOpensThePaymentPage() {
        val sheet = OpenSheet(ProductType.SUBSCRIPTION)
        // Running the security check's success action lets the subscription sheet reach the
        // payment content, and the test waits until the list has 4 items.
        SuccessPassingAction(SecurityCheckViewModel(Url("https://check.example/"))).invoke()
        awaitUntil { ((sheet.screen as? ContentFragment)?.view as? ViewGroup)?.getChildAt(0)?.let { (it as RecyclerView).adapter?.itemCount } == 4 }
        val methods = sheet.screen!!.requireView() as LinearLayout
        // Child 1 of the methods layout is the pay button, labelled with the subscription wording
        // and the product id.
        assertEquals("Subscribe: gems", (methods.getChildAt(1) as Button).text.toString())
        fun row(position: Int): View {
            val list = (sheet.screen!!.requireView() as LinearLayout).getChildAt(0) as RecyclerView
            // The list is measured and laid out at 480 by 800 on every call, so a view holder
            // exists for the requested position.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
            return (list.findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup).getChildAt(0)
        }
        fun words(view: View): List<String> = when {
            // Only TextViews that are shown and have a laid-out width contribute, so hidden labels
            // are left out.
            view is TextView && view.isShown && view.width > 0 -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { words(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Rows 0, 1 and 3 give these labels, and row 2 is not checked.
        assertEquals(listOf("New card", "ERIP", "Mobile phone"), listOf(0, 1, 3).flatMap { words(row(it)) })
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.sdk_pay_selection_marker).visibility)

        // Tapping the ERIP row's content opens the payment web view with the invoice URL for p-1.
        row(1).findViewById<View>(R.id.sdk_pay_erip_item_content_layout).performClick()
        awaitUntil { sheet.screen is PaymentWebViewFragment }
        assertEquals("https://pay.invalid/invoices/invoice-p-1", sheet.screen!!.requireArguments().getString("paymentUrl"))

        // back on the methods, the list is shown again in a new adapter with the tapped method chosen
        sheet.screens.popBackStackImmediate()
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.sdk_pay_selection_marker).visibility)
    }

    @Test
    fun navigationWithoutSheetDoesNothing() {
        // A navigator built from the application alone, with no sheet: the call is ignored and
        // there is no fragment manager.
        val navigator = PayScreenNavigator(org.robolectric.RuntimeEnvironment.getApplication())
        navigator.showPurchaseStatus(PurchaseId("p-1"))
        assertNull(navigator.getFragmentManager())
    }
}
