package app.map.config;

import cab.tallano.mapmodule.config.MapType;

public interface MapConfig {

    /**
     * Integer rather than int, so the maximum zoom may be null.
     */
    Integer getMaxZoomLevel();

    Target getStyle();

    Auth getToken();

    MapType getMapType();

    int getMapLayoutResourceId();

    TrafficLayerConfig getTrafficLayerConfig();

    AreaGatewayConfig getAreaGatewayConfig();
}
