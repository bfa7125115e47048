package livelocation;

import app.location.LocationPermissionView;
import cab.tallano.map.latlng.TallanoLatLng;
import io.reactivex.Observable;

/**
 * The passenger's live location shared with the ride's driver: the last known place, the
 * publishing started and stopped, and the stops that the ride's realtime state asks for.
 */
public interface LiveLocationDataLayer {
    TallanoLatLng getLastLocation();

    void startPublishLocation(LocationPermissionView permissionView);

    void stopPublishLocation();

    Observable<Boolean> streamStopEvent();
}
