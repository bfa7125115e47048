/*
 * Supplies the MapConfig settings for a Mapbox map: style, auth, traffic and area-gateway
 * defaults, an optional zoom cap, the view_map_box layout and MapType.Mapbox. Building an instance
 * also hands the access token to Mapbox's default ResourceOptionsManager for the given context.
 */
package app.map2

import android.content.Context
import app.map.config.AreaGatewayConfig
import app.map.config.Auth
import app.map.config.MapConfig
import app.map.config.Target
import app.map.config.TrafficLayerConfig
import cab.tallano.mapmodule.config.MapType
import com.mapbox.maps.ResourceOptionsManager

data class MapboxMapConfig(
    override val style: Target,
    override val token: Auth,
    override val trafficLayerConfig: TrafficLayerConfig = TrafficLayerConfig.Default,
    override val areaGatewayConfig: AreaGatewayConfig = AreaGatewayConfig.Default,
    override val maxZoomLevel: Int?,
    val applicationContext: Context,
) : MapConfig {

    override val mapLayoutResourceId: Int = R.layout.view_map_box

    override val mapType: MapType = MapType.Mapbox

    /**
     * Read during init below; any auth that is not an Auth.Token gives an empty string.
     */
    private val mapboxAccessToken: String by lazy { (token as? Auth.Token)?.token?:""}

    init {
        // register the access token with Mapbox's default resource options
        ResourceOptionsManager.getDefault(
            applicationContext,
            mapboxAccessToken
        ).update {
        }
    }
}
