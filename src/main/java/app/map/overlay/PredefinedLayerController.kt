/*
 * Toggles layers that already exist in the base map style. The map is held through a weak
 * reference, which doesn't keep it alive; once the map is gone, every call does nothing. Showing a
 * POI narrows its symbol layer to one place, sets its icon and makes it visible. Hiding only turns
 * visibility off and leaves any filter or icon that was set before.
 */
package app.map.overlay

import app.map.model.PoiContent
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import java.lang.ref.WeakReference

/**
 * Shows and hides layers that are already part of the base map style.
 * */
class PredefinedLayerController(
    private val mapboxMap: WeakReference<MapboxMap?>,
) {
    fun hidePredefineLayer(predefinedLayerId: String) {
        mapboxMap.get()?.style?.getLayer(predefinedLayerId)?.visibility(Visibility.NONE)
    }

    fun showPredefineLayer(predefinedLayer: PoiContent) {
        return when (predefinedLayer) {
            is PoiContent.PredefinedPoi -> {
                val predefinedPoi = predefinedLayer.predefinedPoi
                // Keeps only features whose "smapp_id" property equals the POI's placeId. Wrapping
                // this single condition in any matches the same features.
                val expression = Expression.eq(
                    Expression.get("smapp_id"),
                    Expression.literal(predefinedPoi.placeId),
                )
                // Each setter returns the layer, so the chain continues. If the map, style or
                // layer is missing, it stops at that null.
                mapboxMap.get()
                    ?.style
                    ?.getLayerAs<SymbolLayer>(predefinedLayer.layerId)
                    ?.filter(Expression.any(expression))
                    ?.iconImage(predefinedPoi.iconImageId)
                    ?.visibility(Visibility.VISIBLE)
                // The chain yields a layer or null, so Unit gives this branch the Unit value the
                // function returns.
                Unit
            }
        }
    }

    companion object
}
