/*
 * When invoked, dismisses the owner's parent holder dialog, allowing state loss, and does nothing
 * if there is no dialog.
 */
package ru.rustore.sdk.pay.internal

class DialogDismissAction(
    val owner: DialogOwner
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        owner.parent.holder.dialog?.dismissAllowingStateLoss()
    }
}
