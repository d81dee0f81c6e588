package ru.rustore.sdk.pay.internal

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

class SheetNavigator(val router: PaySheetRouter)

/** Moves between the sheet's screens, opens links outside it and owns the sheet's dialog. */
class PaySheetRouter(private val navigator: PayScreenNavigator) {

    val dialog: DialogFragment?
        get() = navigator.hostFragment

    fun openUrl(url: String) = navigator.openUrl(url)

    fun navigateTo(screen: PaymentScreen, transition: (FragmentTransaction) -> Unit) =
        navigator.replaceFragment(screen.fragment, transition)
}

/** The payment screen the sheet shows once the security check is passed. */
class PaymentScreen {
    val fragment = ContentFragment()
}

class PaymentScreenTransition(private val screen: PaymentScreen) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) = ReplaceFragmentAction(screen.fragment)(transaction)
}

/** Shows a screen with the navigator's fade animations in the pay container. */
open class ScreenTransaction(private val screenNavigator: PayScreenNavigator, private val fragment: Fragment) :
    (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        with(screenNavigator) { transaction.applyFadeAnimations(screenNavigator) }
            .replace(ru.rustore.sdk.pay.R.id.sdk_pay_pay_container, fragment)
    }
}

class ResultCallback(screenNavigator: PayScreenNavigator, fragment: Fragment) : ScreenTransaction(screenNavigator, fragment)

class PurchaseInfoCallback(screenNavigator: PayScreenNavigator, fragment: Fragment) : ScreenTransaction(screenNavigator, fragment)
