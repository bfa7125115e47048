// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a place on
// the map by latitude and longitude, as the hotel's info pages pin the hotel with it.
package com.mapbox.mapboxsdk.geometry

data class LatLng(val latitude: Double, val longitude: Double)
