/*
 * Dismisses and then cancels the dialog whenever a sub-view pair arrives, ignoring the pair's
 * contents and printing any exception instead of rethrowing it.
 */
package cab.tallano.snappuikit.dialog

import androidx.core.util.Pair
import io.reactivex.functions.Consumer

class TallanoDialog2SubViewDismissConsumer<T>(private val dialog: TallanoDialog2) : Consumer<Pair<Int, String?>> {
    override fun accept(t: Pair<Int, String?>?) {
        try {
            dialog.dismiss()
            dialog.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
