package jallelin.api

import android.content.Intent
import android.net.Uri
import cab.tallano.map.latlng.TallanoLatLng

/**
 * Finds map-location links (Google Maps links shared into the app) and the coordinate they point at.
 */
interface JalleLinManager {
    fun findDeepLinkRelatedToGoogleLocation(intent: Intent): Uri?

    fun isDeepLinkRelatedToGoogleLocation(uri: Uri?): Boolean

    fun extractGoogleLocationCoordinate(uri: Uri, result: (TallanoLatLng?) -> Unit)
}
