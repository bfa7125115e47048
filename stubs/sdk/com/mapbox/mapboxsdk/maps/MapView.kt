// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): the map's
// view, a plain frame that draws no tiles; it hands its map to each getMapAsync caller.
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val map = MapboxMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }
}
