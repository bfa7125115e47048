package app.maps.listeners;

import cab.tallano.map.latlng.TallanoLatLng;

/**
 * Single-method callback receiving the selected location as a TallanoLatLng.
 */
public interface LocationSelectListener {
    void invoke(TallanoLatLng location);
}
