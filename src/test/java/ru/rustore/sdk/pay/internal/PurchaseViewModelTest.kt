/*
 * Drives the purchase info screen and PurchaseViewModel through an OpenSheet and the client
 * dependencies held in PayClientHolder. Each test changes one piece of the shared dependency
 * graph, such as the paid flag of the purchase info client, the stored product purchase or the
 * active purchase. It then creates a view model through PurchaseViewModelFactory and idles the
 * sheet so loading finishes before the shown screen or state is checked. Missing data must end on
 * a PurchaseResultFragment carrying a failure, and PurchaseTypeController must replace only the
 * purchase type in the stored params.
 */
package ru.rustore.sdk.pay.internal

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.RuStorePaymentException

@RunWith(RobolectricTestRunner::class)
class PurchaseViewModelTest {

    @Test
    fun infoScreenShowsActivePurchaseAndItsUnpaidStatus() {
        val sheet = OpenSheet()
        val text = ((sheet.screen as PurchaseInfoFragment).view as TextView).text.toString()
        // The info text has three lines: purchase id, product id and purchase status.
        assertEquals("Purchase p-1\ngems\nINVOICE_CREATED", text)
        // The last event on the flow controller's bus must carry the same invoice id as the
        // sheet's purchase.
        val event = PayClientHolder.dependencies!!.purchaseFlowController.value.eventBus.channel.events.last.value
        assertEquals(PurchaseEvent.InvoiceReceived(PurchaseId("p-1"), sheet.purchase.invoiceId!!), event)
    }

    @Test
    fun paidPurchaseInfoIsLoadedAsPaid() {
        val sheet = OpenSheet()
        val flow = PayClientHolder.dependencies!!.purchaseFlowController.value
        // Set before the view model is created, so the load it starts sees the purchase as paid.
        flow.purchaseInfoLoader.repository.dataSource.client.paid = true
        val model = PurchaseViewModelFactory(PurchaseId("p-1")).create(PurchaseViewModel::class.java)
        // Idling lets the load complete; after it, both the screen state holder and the view
        // model's state flow are checked.
        sheet.idle()
        assertEquals("PAID", (flow.screenStateHolder.state as ScreenState.Content).info.status)
        assertTrue(model.stateFlow.value is PurchaseScreenState.Product)
    }

    @Test
    fun missingPurchaseIsReportedAsFailureResult() {
        val sheet = OpenSheet()
        // A stored purchase of null is what leads to the invalid active purchase failure with no
        // product id.
        PayClientHolder.dependencies!!.productPurchaseHolder.value.productStore.current = StoredPurchase(null)
        PurchaseViewModelFactory(PurchaseId("p-9")).create(PurchaseViewModel::class.java)
        sheet.idle()
        // The result fragment carries the failure as a serializable argument under the key
        // purchaseResult, together with the purchase id the factory was given.
        val result = (sheet.screen as PurchaseResultFragment).requireArguments().getSerializable("purchaseResult")
            as PurchaseResult.Product.Failure
        assertEquals(PurchaseId("p-9"), result.purchaseId)
        assertNull(result.productId)
        assertTrue(result.cause is RuStorePaymentException.RuStorePayInvalidActivePurchase)
        assertEquals("Product purchase is null.", result.cause.message)
    }

    @Test
    fun noActivePurchaseIsAFailureToo() {
        val sheet = OpenSheet()
        PayClientHolder.dependencies!!.activePurchaseHolder.value.dependency.state.activePurchase = null
        PurchaseViewModelFactory(PurchaseId("p-1")).create(PurchaseViewModel::class.java)
        sheet.idle()
        val result = sheet.screen as PurchaseResultFragment
        // Here the failure is read from the result screen's text rather than from its arguments.
        assertEquals("Purchase failed: Active purchase is null", (result.view as TextView).text.toString())
    }

    @Test
    fun viewModelNeedsTheClient() {
        val saved = PayClientHolder.dependencies
        // PayClientHolder is shared by every test, so the saved dependencies are put back in
        // finally even when the assertion fails.
        PayClientHolder.dependencies = null
        try {
            // Constructing the view model without dependencies must throw right away.
            assertThrows(RuStorePaymentException.RuStorePayClientNotCreated::class.java) { PurchaseViewModel(PurchaseId("p-1")) }
        } finally {
            PayClientHolder.dependencies = saved
        }
    }

    @Test
    fun purchaseTypeChangeKeepsTheOtherParams() {
        val state = PurchaseState()
        val controller = PurchaseTypeController(PurchaseStateHolder(state))
        controller.setPurchaseType(PurchaseType.TWO_STEP)
        // With no params stored, setting a type does not create any.
        assertNull(state.params)

        state.params = PurchaseParams(PurchaseId("p-1"), null, ProductId("gems"), PurchaseType.ONE_STEP, null)
        controller.setPurchaseType(PurchaseType.TWO_STEP)
        // Only the type changes, from ONE_STEP to TWO_STEP; the purchase id, product id and both
        // null fields carry over.
        assertEquals(PurchaseParams(PurchaseId("p-1"), null, ProductId("gems"), PurchaseType.TWO_STEP, null), state.params)
    }
}
