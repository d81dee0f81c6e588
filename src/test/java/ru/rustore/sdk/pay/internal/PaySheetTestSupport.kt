/*
 * Test helper that starts LauncherActivity and opens the pay sheet for a fixed purchase (p-1,
 * invoice i-1, product gems), then exposes the host fragment, its child fragment manager and the
 * current screen. The singleton's component is read with !! right after the activity is set up,
 * and then the purchase is started. idle() flushes the main looper so the sheet is attached before
 * any test code runs.
 */
package ru.rustore.sdk.pay.internal

import android.os.Looper
import com.rennotor.mergemonsters.LauncherActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType

/** Starts the app and opens the payment sheet for one product purchase. */
class OpenSheet(productType: ProductType = ProductType.CONSUMABLE_PRODUCT) {
    val activity: LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
    val purchase = ProductPurchase(
        PurchaseId("p-1"), InvoiceId("i-1"), null, null, ProductId("gems"),
        PurchaseType.ONE_STEP, productType, false
    )
    val component = RuStorePayClientSingleton.component!!

    init {
        RuStorePayClientSingleton.getInstance().purchase(activity, purchase)
        idle()
    }

    /**
     * Null once the sheet is dismissed; screens and screen use !! and need an open sheet.
     */
    val host get() = activity.supportFragmentManager.findFragmentByTag(HostFragment.TAG) as HostFragment?
    val screens get() = host!!.childFragmentManager
    /**
     * Whatever fragment currently sits in the pay container, or null if it is empty.
     */
    val screen get() = screens.findFragmentById(R.id.sdk_pay_pay_container)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
