package app.map.config

import cab.tallano.mapmodule.config.MapType

interface MapConfig {

    /**
     * Nullable, so the maximum zoom may be null.
     */
    val maxZoomLevel: Int?

    val style: Target

    val token: Auth

    val mapType: MapType

    val mapLayoutResourceId: Int

    val trafficLayerConfig: TrafficLayerConfig

    val areaGatewayConfig: AreaGatewayConfig
}
