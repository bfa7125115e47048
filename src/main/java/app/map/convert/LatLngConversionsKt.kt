/*
 * Converts a point between Google Maps and Tallano coordinate types, keeping latitude and
 * longitude unchanged.
 */
package app.map.convert

import cab.tallano.map.latlng.TallanoLatLng
import com.google.android.gms.maps.model.LatLng

fun TallanoLatLng.toGoogleLatLng(): LatLng {
    return LatLng(lat, lng)
}

fun LatLng.toTallanoLatLng(): TallanoLatLng {
    return TallanoLatLng(latitude, longitude)
}
