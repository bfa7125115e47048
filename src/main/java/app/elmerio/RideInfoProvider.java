package app.elmerio;

import cab.tallano.core.data.model.LocationInfo;
import cab.tallano.map.latlng.TallanoLatLng;

import java.util.List;

/**
 * Provider for ride info
 */
public interface RideInfoProvider {
    /**
     * get last driver location
     *
     * @return returns last driver Location info
     */
    LocationInfo getLastDriverLocation();

    /**
     * get current route on movement
     *
     * @return current route on movement
     */
    List<TallanoLatLng> getCurrentRoute();

    /**
     * get current driver destination
     *
     * @return current driver destination
     */
    TallanoLatLng getCurrentDriverDestination();

    /**
     * get ride id
     *
     * @return ride id
     */
    String getRideId();
}
