// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): where the
// map looks, its target and zoom, made with its builder.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng

class CameraPosition private constructor(val target: LatLng?, val zoom: Double) {

    class Builder {
        private var target: LatLng? = null
        private var zoom = 0.0

        fun target(target: LatLng?) = apply { this.target = target }

        fun zoom(zoom: Double) = apply { this.zoom = zoom }

        fun build() = CameraPosition(target, zoom)
    }
}
