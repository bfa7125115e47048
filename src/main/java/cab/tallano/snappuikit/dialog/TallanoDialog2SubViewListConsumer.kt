/*
 * Toggles the dialog's positive button from a sub-view list: an empty list disables it, while a
 * non-empty or null list enables it.
 */
package cab.tallano.snappuikit.dialog

import androidx.core.util.Pair
import io.reactivex.functions.Consumer

class TallanoDialog2SubViewListConsumer<T>(private val dialog: TallanoDialog2) : Consumer<List<Pair<Int, String?>>> {
    override fun accept(t: List<Pair<Int, String?>>?) {
        if (t?.isEmpty() == true)
            dialog.disablePositiveButton()
        else
            dialog.enablePositiveButton()
    }
}
