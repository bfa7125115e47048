// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a source
// that holds one GeoJSON feature (a place's point), replaced by each setGeoJson.
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.Feature

class GeoJsonSource(id: String) : Source(id) {

    var feature: Feature? = null
        private set

    fun setGeoJson(feature: Feature) {
        this.feature = feature
    }
}
