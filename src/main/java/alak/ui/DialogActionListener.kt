/*
 * Adapts a dialog and an optional action into a one-argument callback whose argument is ignored.
 * For each call, actionId picks whether the dialog is dismissed before or after the action and
 * whether a null action is tolerated.
 */
package alak.ui

import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * Shared dialog callback that dismisses the dialog and runs [action]; [actionId] selects the order.
 */
class DialogActionListener(private val dialog: TallanoDialog2, private val action: (() -> Unit)?, val actionId: Int) :
    Function1<Any, Unit> {

    /**
     * Same as the primary constructor with action and dialog swapped, so callers can pass either
     * order.
     */
    constructor(action: (() -> Unit)?, dialog: TallanoDialog2, actionId: Int) : this(dialog, action, actionId)

    /**
     * Ids 0, 4, 5, 9, 10 and 11 dismiss and then run the action. Ids 1, 8 and any unlisted id run
     * it first, so a null action throws before dismiss is reached. Only ids 2, 3, 6 and 7 skip a
     * null action without throwing.
     */
    override fun invoke(p1: Any) {
        when (actionId) {
            0 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            1 -> {
                action!!.invoke()
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
                action?.invoke()
            }
            3 -> {
                dialog.dismiss()
                action?.invoke()
            }
            4 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            5 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            6 -> {
                action?.invoke()
                dialog.dismiss()
            }
            7 -> {
                action?.invoke()
                dialog.dismiss()
            }
            8 -> {
                action!!.invoke()
                dialog.dismiss()
            }
            9 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            10 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            11 -> {
                dialog.dismiss()
                action!!.invoke()
            }
            else -> {
                action!!.invoke()
                dialog.dismiss()
            }
        }
    }

}
