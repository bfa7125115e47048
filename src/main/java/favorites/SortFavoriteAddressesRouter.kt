/*
 * Leaves the sort screen through the given activity's own back-press handling.
 */
package favorites

import android.app.Activity
import cab.tallano.arch.protocol.BaseRouter

class SortFavoriteAddressesRouter : BaseRouter<SortFavoriteAddressesInteractor>() {
    fun onBack(activity: Activity) {
        activity.onBackPressed()
    }
}
