/*
 * Moves the map camera to the given coordinates, then resets the view model's destination flag and
 * stored received location.
 */
package com.valdetia.passenger.fragments.map

private class DestinationLocationHandler(private val fragment: MapFragment) :
    Function2<Double, Double, Unit> {

    override fun invoke(lat: Double, lng: Double) {
        fragment.moveCameraTo(lat, lng)
        fragment.viewModel.receivedLocationForDestination = false
        fragment.viewModel.receivedLocation = null
    }
}
