/*
 * Configures the shared MapModule for one of two map backends, chosen by mapType, and then returns
 * the module's instance. Type 2 builds a Mapbox config from a style URL, a token and the
 * application context. Any other value gets a Google Maps config with a bundled raw style and zoom
 * capped at 18. The config is set before getInstance is read in both branches.
 */
package app.map3

import android.content.Context
import app.map.MapModule
import app.map.config.Auth
import app.map.config.Target
import app.map.config2.GoogleMapConfig
import app.map2.MapboxMapConfig

object MapInitializer {


    /**
     * init base map library.
     */
    fun initMap(context: Context, mapType: Int, mapBoxToken: String, mapStyle: String, hasHighZoom: Boolean): MapModule {
        if (mapType == 2) {
            val style = mapStyle ?: context.resources.getString(R.string.recurring_mapbox_default_style_url)
            val token = mapBoxToken
            // High zoom lifts the Mapbox cap from 18 to 22; the Google branch stays at 18 either
            // way.
            val maxZoom = if (hasHighZoom) 22 else 18
            // The application context shadows the parameter, so the config never holds the
            // caller's context.
            val context = context.applicationContext

            MapModule.initializeConfig(
                MapboxMapConfig(
                    Target.URL(style),
                    Auth.Token(token),
                    maxZoomLevel = maxZoom,
                    applicationContext = context
                )
            )
        } else {
            MapModule.initializeConfig(
                GoogleMapConfig(
                    Target.Resource(R.raw.style_map),
                    maxZoomLevel = 18
                ),
            )
        }
        return MapModule.getInstance()
    }

}
