/*
 * Holds order-center deeplink handling. Its working method reads a ride id from a deeplink whose
 * service id and query parameters match the cab ride-history form, and it returns null for any
 * other link.
 */
package ordercenter

import android.app.Activity
import android.net.Uri
import app.superapp.api.DeeplinkParser
import cab.tallano.superapp.homepager.data.ServiceActionType
import javax.inject.Inject

class OrderCenterDeeplinkManager @Inject constructor(private val superAppDeeplinkQuery: DeeplinkParser) {

    companion object {

        private const val RIDE_HISTORY = "ride_history"
        private const val TYPE_KEY = "type"
        private const val KEY_RIDE_HISTORY_TALLANO_ID = "tallano_id"
    }

    fun handleDeeplink(activity: Activity) {}

    fun setDeeplink(deeplinkString: String) {
        Uri.parse(deeplinkString)
    }

    /**
     * Returns tallano_id only when the service id is numeric and equals CAB_ECO's key, and type is
     * ride_history. Otherwise it returns null.
     */
    fun searchForCabRideId(deeplinkString: String): String? {
        val parsedDeeplink = Uri.parse(deeplinkString)

        // toLongOrNull turns a missing or non-numeric service id into null, which never equals the
        // key, so such links return null. A leading zero still matches, since 007 parses to 7.
        if (superAppDeeplinkQuery.getServiceIdFromDeeplink(parsedDeeplink)?.toLongOrNull() == ServiceActionType.CAB_ECO.key.toLong()) {
            if (parsedDeeplink.getQueryParameter(TYPE_KEY) == RIDE_HISTORY) {
                parsedDeeplink.getQueryParameter(KEY_RIDE_HISTORY_TALLANO_ID)?.let {
                    return it
                }
            }
        }

        return null
    }
}
