/*
 * Map configuration for the Google map type: the layout resource and map type are fixed, style and
 * maxZoomLevel must be given, and auth, traffic layer and area gateway fall back to defaults.
 */
package app.map.config2

import app.map.config.Auth
import app.map.config.AreaGatewayConfig
import app.map.config.MapConfig
import app.map.config.Target
import app.map.config.TrafficLayerConfig
import cab.tallano.mapmodule.config.MapType

data class GoogleMapConfig(
    override val style: Target.Resource,
    override val token: Auth = Auth.Guest,
    override val trafficLayerConfig: TrafficLayerConfig = TrafficLayerConfig.Default,
    override val areaGatewayConfig: AreaGatewayConfig = AreaGatewayConfig.Default,
    override val maxZoomLevel: Int?
) : MapConfig {
    override val mapLayoutResourceId: Int = R.layout.view_map_google

    override val mapType: MapType = MapType.Google
}
