/*
 * Goes back from city search through the activity's back press, if an activity is given.
 */
package citysearch

import android.app.Activity
import cab.tallano.arch.protocol.BaseRouter

class SearchCityRouter : BaseRouter<CitySearchInteractor>() {
    fun navigateUp(activity: Activity?) {
        activity?.onBackPressed()
    }
}
