package app.map.mapview

import android.animation.ValueAnimator
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.SourceUtils
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

internal class MarkerSourceUpdateListener(private val style: Style, private val markerTag: String) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    val latlng = animation.animatedValue
    // Frames whose value is not a TallanoLatLng are ignored, as are frames where the tagged source
    // is missing or not GeoJSON.
    if (latlng is TallanoLatLng) {
      (SourceUtils.getSource(style, markerTag) as? GeoJsonSource)?.featureCollection(MapboxMarkerManager.createFeatureCollection(latlng, markerTag))
    }
  }
}
