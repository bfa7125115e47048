/*
 * Toggles the positive button from a sub-view pair: a first value of -1 disables it, and any other
 * value or a null pair enables it.
 */
package cab.tallano.snappuikit.dialog

import androidx.core.util.Pair
import io.reactivex.functions.Consumer

class TallanoDialog2SubViewPositiveConsumer<T>(private val dialog: TallanoDialog2) : Consumer<Pair<Int, String?>> {
    override fun accept(t: Pair<Int, String?>?) {
        if (t?.first == -1)
            dialog.disablePositiveButton()
        else
            dialog.enablePositiveButton()
    }
}
