/*
 * Moves between payment screens inside hostFragment's child fragment manager, and every call that
 * reaches replaceFragment returns without doing anything while hostFragment is null. Each show
 * method builds a fragment and stores its input in the arguments bundle. It then hands a
 * transaction block to replaceFragment, which runs the block, pushes the transaction onto the back
 * stack and commits it. Most blocks apply fade animations, then add or replace in the pay
 * container under a fixed tag. showResult and showPurchaseInfo can wait for the next back stack
 * change through a listener that holds the navigator weakly.
 */
package ru.rustore.sdk.pay.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.safedk.android.utils.Logger
import java.lang.ref.WeakReference
import ru.rustore.sdk.pay.R
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url

class PayScreenNavigator(
    val context: Context
) {

    /**
     * Supplies the fragment manager, so the owner must set it before navigating.
     */
    var hostFragment: HostFragment? = null

    fun showResult(
        purchaseResult: PurchaseResult,
        isForResume: Boolean
    ) {
        val fragmentManager = getFragmentManager() ?: return
        // With isForResume the result screen is not pushed now but from a back stack listener once
        // the stack next changes; otherwise it is pushed at once, with ResultCallback building the
        // transaction.
        if (isForResume) {
            fragmentManager.addOnBackStackChangedListener(
                PurchaseResultNavigator(
                    fragmentManager,
                    WeakReference(this),
                    purchaseResult
                )
            )
        } else {
            PurchaseResultFragment().apply {
                arguments = bundleOf("purchaseResult" to purchaseResult)
                replaceFragment(
                    fragment = this,
                    block = ResultCallback(
                        screenNavigator = this@PayScreenNavigator,
                        fragment = this@apply
                    )
                )
            }
        }
    }

    fun showPurchaseInfo(purchaseId: PurchaseId) {
        val fragmentManager = getFragmentManager() ?: return
        // An empty back stack means the info screen is pushed at once; with two entries, for
        // example, a listener waits for the next change, such as a pop, and pushes it then.
        if (fragmentManager.backStackEntryCount == 0) {
            PurchaseInfoFragment().apply {
                arguments = bundleOf("purchaseId" to purchaseId)
                replaceFragment(
                    fragment = this,
                    block = PurchaseInfoCallback(
                        screenNavigator = this@PayScreenNavigator,
                        fragment = this@apply
                    )
                )
            }
        } else {
            fragmentManager.addOnBackStackChangedListener(
                PurchaseRetryListener(
                    manager = fragmentManager,
                    navigatorRef = WeakReference(this),
                    purchaseId = purchaseId
                )
            )
        }
    }

    fun showPurchaseStatus(purchaseId: PurchaseId) {
        PurchaseStatusFragment().apply {
            arguments = bundleOf("purchaseId" to purchaseId)
            replaceFragment(
                fragment = this
            ) {
                // Fades must be set before replace, because a transaction's custom animations
                // apply only to operations added after them.
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .replace(R.id.sdk_pay_pay_container, this, "wj")
            }
        }
    }

    fun showPurchaseConfirm(purchaseId: PurchaseId) {
        PurchaseConfirmFragment().apply {
            arguments = bundleOf("purchaseId" to purchaseId)
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .replace(R.id.sdk_pay_pay_container, this, "xk")
            }
        }
    }

    fun showAuthPage(url: Url) {
        AuthWebFragment().apply {
            // The Url object itself goes into the bundle here, whereas showPaymentPage and
            // showPaymentWebPage store only its string value.
            arguments = bundleOf("authUrl" to url)
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .replace(R.id.sdk_pay_pay_container, this, "cu")
            }
        }
    }

    fun getFragmentManager(): FragmentManager? {
        return hostFragment?.childFragmentManager
    }

    fun showPaymentPage(url: Url) {
        PaymentWebFragment().apply {
            arguments = bundleOf("paymentUrl" to url.value)
            replaceFragment(
                fragment = this
            ) {
                // add rather than replace leaves the current screen in the container beneath this
                // one, so a pop removes only this layer.
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .add(R.id.sdk_pay_pay_container, this, "fk")
            }
        }
    }

    /**
     * Sets enter to fade in and exit, pop enter and pop exit to fade out, in that argument order,
     * and returns the same transaction for chaining.
     */
    fun FragmentTransaction.applyFadeAnimations(
        payScreenNavigator: PayScreenNavigator
    ): FragmentTransaction {
        setCustomAnimations(
            R.anim.sdk_pay_anim_fade_in,
            R.anim.sdk_pay_anim_fade_out,
            R.anim.sdk_pay_anim_fade_out,
            R.anim.sdk_pay_anim_fade_out
        )
        return this
    }

    fun showBindingCard(bindingIdKey: String) {
        BindingFragment().apply {
            arguments = bundleOf("bindingIdKey" to bindingIdKey)
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .replace(R.id.sdk_pay_pay_container, this, "qk")
            }
        }
    }

    fun showPurchaseResult(purchaseId: PurchaseId) {
        PurchaseOverlayFragment().apply {
            arguments = bundleOf("purchaseId" to purchaseId)
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .add(R.id.sdk_pay_pay_container, this, "l2")
            }
        }
    }

    fun showPaymentWebPage(url: Url) {
        PaymentWebViewFragment().apply {
            arguments = bundleOf("paymentUrl" to url.value)
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .add(R.id.sdk_pay_pay_container, this, "nk")
            }
        }
    }

    fun showBindingWithPurchase(bindingId: String, purchaseId: PurchaseId) {
        BindingPurchaseFragment().apply {
            arguments = bundleOf(
                "bindingId" to BindingId(bindingId),
                "purchaseId" to purchaseId
            )
            replaceFragment(
                fragment = this
            ) {
                it.applyFadeAnimations(this@PayScreenNavigator)
                    .replace(R.id.sdk_pay_pay_container, this, "gl")
            }
        }
    }

    /**
     * The block decides whether the fragment is added or replaced; the fragment only names the
     * back stack entry, for example PurchaseStatusFragment.
     */
    fun replaceFragment(fragment: Fragment, block: (FragmentTransaction) -> Unit) {
        val fragmentManager = getFragmentManager() ?: return
        val transaction = fragmentManager.beginTransaction()

        block(transaction)

        transaction.addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Opens the URL in whatever activity handles a VIEW intent; runCatching discards any failure,
     * such as no matching app, so nothing reaches the caller.
     */
    fun openUrl(url: String) {
        runCatching {
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets the intent start from a non-activity context such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                context.startActivityWithLog(it)
            }
        }
    }


    /**
     * Holds the navigator weakly, so a pending listener does not keep it alive; if the navigator
     * has been collected, no screen is shown.
     */
    class PurchaseRetryListener(
        val manager: FragmentManager,
        val navigatorRef: WeakReference<PayScreenNavigator>,
        val purchaseId: PurchaseId
    ) : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            // Removing the listener first makes it run once, and its own commit below, which
            // changes the back stack again, cannot trigger it a second time.
            manager.removeOnBackStackChangedListener(this)

            navigatorRef.get()?.also { navigator ->
                PurchaseInfoFragment().apply {
                    arguments = bundleOf("purchaseId" to purchaseId)
                    navigator.replaceFragment(
                        fragment = this,
                        PurchaseInfoCallback(
                            screenNavigator = navigator,
                            fragment = this@apply
                        )
                    )
                }
            }
        }

    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun Context.startActivityWithLog(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            startActivity(intent)
        }
    }

}
