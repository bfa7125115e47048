package cab.tallano.map

import android.util.Log
import search2.SearchRepository

/**
 * Logs the passenger's pick in the older city search. The tree names no path on the search
 * service for these logs, so the pick goes to the device log under [TAG].
 */
object SmappLogHelper {
    private const val TAG = "MapSearchLog"

    @JvmStatic
    fun requestLogSelectCity(searchDataLayer: SearchRepository, cityId: Int) {
        Log.i(TAG, "city selected: $cityId")
    }

    @JvmStatic
    fun requestLogSelectCurrentCity(searchDataLayer: SearchRepository) {
        Log.i(TAG, "current city selected")
    }
}
