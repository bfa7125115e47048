/*
 * Stand-in: the Mapbox Maps SDK v10's GeoJSON source (see com.mapbox.maps.MapView): the features
 * it holds, replaced whole by each update.
 */
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

/**
 * Data lives only here; feature() and featureCollection() replace it without sending anything to a
 * style, unlike the SDK's source.
 */
class GeoJsonSource(builder: Builder) : Source(builder.sourceId) {
    var data: FeatureCollection? = builder.data
        private set

    override fun getType() = "geojson"

    fun feature(value: Feature) = apply { data = FeatureCollection.fromFeature(value) }

    fun featureCollection(value: FeatureCollection) = apply { data = value }

    class Builder(val sourceId: String) {
        internal var data: FeatureCollection? = null

        fun feature(value: Feature) = apply { data = FeatureCollection.fromFeature(value) }

        fun featureCollection(value: FeatureCollection) = apply { data = value }

        fun build() = GeoJsonSource(this)
    }
}

fun geoJsonSource(sourceId: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(sourceId).apply(block).build()
