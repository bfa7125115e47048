/*
 * Lets value animators move a map position by interpolating latitude and longitude separately.
 */
package app.map.mapview

import android.animation.TypeEvaluator
import cab.tallano.map.latlng.TallanoLatLng

object LatLngEvaluator : TypeEvaluator<TallanoLatLng> {
  override fun evaluate(fraction: Float, startValue: TallanoLatLng, endValue: TallanoLatLng): TallanoLatLng {
    // For example, latitude 10 to 20 at fraction 0.25 gives 12.5; fractions outside 0 to 1
    // extrapolate.
    return TallanoLatLng(
      startValue.lat + (endValue.lat - startValue.lat) * fraction,
      startValue.lng + (endValue.lng - startValue.lng) * fraction,
    )
  }
}
