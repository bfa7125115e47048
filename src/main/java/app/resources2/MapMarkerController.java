/*
 * Declares the operations a map screen uses to place, move and clear ride markers, plus a stream
 * of the resulting marker state. Destination and second destination markers can be added or
 * updated and removed, while the origin marker can only be removed here. Observers read the marker
 * state through mapRideMarkerState rather than polling the controller.
 */
package app.resources2;

import cab.tallano.map.latlng.TallanoLatLng;

import kotlinx.coroutines.flow.Flow;

public interface MapMarkerController {
    // Destination marker
    void addOrUpdateDestinationMarker(String text);
    void removeDestinationMarker();

    // Second destination marker
    void addOrUpdateSecondDestinationMarker(TallanoLatLng latLng, String address);
    /**
     * The second destination takes a coordinate and an address, whereas the main destination is
     * set from text alone.
     */
    void removeSecondDestinationMarker();

    // Origin marker
    void removeOriginMarker();

    /**
     * The three update methods take no arguments, so implementations must read the data they need
     * from their own state.
     */
    void refreshMarkers();
    void updateMarkerWithScheduledTime();
    void updateMarkersWithEta();

    /**
     * Consumers collect this Flow of MapRideMarkersState to react to marker changes driven by the
     * methods above.
     */
    Flow<MapRideMarkersState> mapRideMarkerState();
}
