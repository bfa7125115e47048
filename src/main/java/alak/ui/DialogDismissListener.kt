/*
 * Wraps a dialog in a one-argument callback that ignores its argument and closes the dialog in a
 * way chosen by actionId.
 */
package alak.ui

import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * Shared dialog callback; [actionId] selects whether the dialog is dismissed or cancelled.
 */
class DialogDismissListener(private val dialog: TallanoDialog2, val actionId: Int) : Function1<Any, Unit> {
    /**
     * Only ids 2 and 3 call cancel; every other id, listed or not, calls dismiss.
     */
    override fun invoke(p1: Any) {
        when(actionId) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            2 -> dialog.cancel()
            3 -> dialog.cancel()
            4 -> dialog.dismiss()
            5 -> dialog.dismiss()
            6 -> dialog.dismiss()
            7 -> dialog.dismiss()
            8 -> dialog.dismiss()
            9 -> dialog.dismiss()
            10 -> dialog.dismiss()
            11 -> dialog.dismiss()
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            15 -> dialog.dismiss()
            16 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }

}
