/*
 * Prepares a fragment transaction: it sets the enter, exit, pop-enter and pop-exit animations,
 * then replaces the pay container's content with the given fragment.
 */
package ru.rustore.sdk.pay.internal

import androidx.fragment.app.FragmentTransaction
import ru.rustore.sdk.pay.R

internal class ReplaceFragmentAction(private val fragment: ContentFragment) :
    (FragmentTransaction) -> Unit {

    override fun invoke(transaction: FragmentTransaction) {
        // This must come before replace, because custom animations only apply to operations added
        // after them.
        transaction.setCustomAnimations(
            R.anim.sdk_pay_anim_fade_in_move_up,
            R.anim.sdk_pay_anim_fade_out,
            R.anim.sdk_pay_anim_fade_out,
            R.anim.sdk_pay_anim_fade_out
        )
        // Puts the fragment into the pay container under the tag "lg".
        transaction.replace(R.id.sdk_pay_pay_container, fragment, "lg")
    }

}
