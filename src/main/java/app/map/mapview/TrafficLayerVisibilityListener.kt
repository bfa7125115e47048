/*
 * Once the style loads, shows or hides every layer whose id starts with the configured traffic
 * prefix, choosing VISIBLE or NONE from trafficVisible.
 */
package app.map.mapview

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.Style
import com.mapbox.maps.StyleObjectInfo
import com.mapbox.maps.extension.style.layers.LayerUtils
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

class TrafficLayerVisibilityListener(
    private val mapView: MapboxMapView,
    private val trafficVisible: Boolean
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        val styleLayers = style.styleLayers as Iterable<StyleObjectInfo>
        // Layers outside the prefix keep their current visibility.
        val trafficLayerIds = styleLayers.filter { it.id.startsWith(mapView.mapConfig.trafficLayerConfig.prefix) }
        for (trafficId in trafficLayerIds) {
            if (trafficVisible) {
                // getLayer returns null for an id it cannot resolve, and the safe call then skips
                // that layer.
                LayerUtils.getLayer(style, trafficId.id)?.visibility(Visibility.VISIBLE)
            } else {
                LayerUtils.getLayer(style, trafficId.id)?.visibility(Visibility.NONE)
            }
        }
    }
}
