package app.maps.listeners;

import cab.snapp.map.latlng.TallanoLatLng;

/**
 * Single-method callback receiving the selected location as a TallanoLatLng.
 */
public interface LocationSelectListener {
    void invoke(TallanoLatLng location);
}
