/*
 * Called as a builder block, it sets its stored feature collection on a GeoJSON source builder;
 * each kind branch sets that same collection.
 */
package app.map.mapview

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

class FeatureCollectionSourceUpdater(private val featureCollection: FeatureCollection, private val kind: Int) :
  Function1<GeoJsonSource.Builder, Unit> {
  override fun invoke(builder: GeoJsonSource.Builder) {
    when (kind) {
      0 -> builder.featureCollection(featureCollection)
      else -> builder.featureCollection(featureCollection)
    }
  }
}
