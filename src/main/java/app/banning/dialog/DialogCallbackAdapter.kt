package app.banning.dialog

import cab.tallano.snappuikit.dialog.TallanoDialog2
import kotlin.jvm.internal.Ref

/**
 * Passes the currently held selection to the callback and dismisses the dialog.
 * Used for the confirm action of the date picker and gender picker dialogs.
 */
internal class DialogCallbackAdapter<T>(
    private val callback: (T) -> Unit,
    private val elementHolder: Ref.ObjectRef<T>,
    private val dialog: TallanoDialog2,
    private val index: Int
) : (Unit) -> Unit {
    /**
     * The selection is read from elementHolder when the confirm click arrives, not when the
     * adapter is built. It is null if nothing was selected. Both branches behave the same.
     */
    override fun invoke(unit: Unit) {
        when (index) {
            0 -> {
                val e = elementHolder.element
                callback(e)
                dialog.dismiss()
            }
            else -> {
                val e = elementHolder.element
                callback(e)
                dialog.dismiss()
            }
        }
    }
}
