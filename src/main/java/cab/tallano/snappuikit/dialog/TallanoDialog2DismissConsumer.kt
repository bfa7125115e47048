/*
 * Closes the given dialog whenever a Unit event arrives, calling dismiss and then cancel.
 */
package cab.tallano.snappuikit.dialog

import io.reactivex.functions.Consumer

class TallanoDialog2DismissConsumer<T>(private val dialog: TallanoDialog2) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        try {
            dialog.dismiss()
            dialog.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
