/*
 * Dispatches a loaded Style to one of four receivers picked by callbackType, casting clientObj to
 * the type that branch needs.
 */
package app.map.mapview

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.MapDelegateProviderImpl

// Shared style-loaded callback; callbackType selects the receiver that handles the style.
class StyleLoadedCallback(private val clientObj: Any, private val callbackType: Int) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        when (callbackType) {
            0 -> {
                // Only branch 0 ignores the style and calls setupMap on the view; the other
                // branches pass clientObj and the style to a static helper.
                val mapView = clientObj as MapboxMapView
                mapView.setupMap()
            }

            1 -> MapController.e(clientObj as MapController, style)
            2 -> MapboxMap.e(clientObj as MapboxMap, style)
            else -> MapDelegateProviderImpl.a(clientObj as Function1<*, *>, style)
        }
    }
}
