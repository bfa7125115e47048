/*
 * Applied as a GeoJsonSource builder block, gives the source the single feature passed in.
 */
package app.map.overlay

import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class GeoJsonSourceInit(private val feature: Feature?) : Function1<GeoJsonSource.Builder, Unit> {
    override fun invoke(geoJsonSource: GeoJsonSource.Builder) {
        // The feature must be non-null by the time this block runs.
        geoJsonSource.feature(feature!!)
    }
}
