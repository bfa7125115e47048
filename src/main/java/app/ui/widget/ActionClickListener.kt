package app.ui.widget

import android.view.View
import cab.tallano.snappuikit.dialog.TallanoDialog2

/**
 * Shared click listener that runs [action]; [kind] picks the variant, where 4 dismisses
 * the dialog returned by [action].
 */
class ActionClickListener(private val kind: Int, private val action: () -> Any?) : View.OnClickListener {
    /**
     * Every kind except 4 runs action and ignores its result.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            // A null result skips the dismiss. Any other non-dialog result makes the cast throw.
            4 -> (action() as TallanoDialog2?)?.dismiss()
            5 -> action.invoke()
            6 -> action.invoke()
            7 -> action.invoke()
            8 -> action.invoke()
            9 -> action.invoke()
            10 -> action.invoke()
            11 -> action.invoke()
            12 -> action.invoke()
            else -> action.invoke()
        }
    }
}
