package com.valdetia.passenger.map

import android.content.Context
import cab.tallano.mapmodule.MapConfig

/**
 * Chooses the renderer of the module's maps before a map view is made: 1 Mapbox, else Google's. The
 * Mapbox access token and style are the renderer's own (a stand-in here, which draws no style).
 */
object MapInitializer {
    fun initMap(context: Context, mapType: Int, mapboxToken: String, mapboxStyleUrl: String) {
        MapConfig.mapType = mapType
    }
}
