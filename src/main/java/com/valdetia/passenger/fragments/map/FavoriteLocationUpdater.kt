/*
 * Copies a dragged marker's new coordinates into the favorite address and the fragment's selected
 * favorite position.
 */
package com.valdetia.passenger.fragments.map

import com.google.android.gms.maps.model.LatLng
import com.valdetia.passenger.data.response.FavoriteAddress

private class FavoriteLocationUpdater(
    private val address: FavoriteAddress,
    private val fragment: MapFragment
) : Function3<cab.tallano.mapmodule.models.markers.DraggableMarker, Double, Double, Unit> {

    override fun invoke(marker: cab.tallano.mapmodule.models.markers.DraggableMarker, lat: Double, lng: Double) {
        // A latitude or longitude of exactly zero is treated as no position, so the update is
        // skipped; the marker argument is never read.
        if (lat != 0.0 && lng != 0.0) {
            address.latitude = lat
            address.longitude = lng
            fragment.selectedFav = LatLng(lat, lng)
        }
    }
}
