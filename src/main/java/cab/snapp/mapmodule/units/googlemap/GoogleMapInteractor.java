package cab.snapp.mapmodule.units.googlemap;

import cab.tallano.arch.protocol.BaseInteractor;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * Interactor of the older Google map unit: holds the map that its presenter hands on once it is
 * ready, and applies the presenter's pinch zoom and the scroll lock while more than one finger
 * is down. Each call before the map is ready does nothing.
 */
final class GoogleMapInteractor extends BaseInteractor<GoogleMapRouter, GoogleMapPresenter> {

    private GoogleMap map;

    public final void setMap(GoogleMap map) {
        this.map = map;
    }

    public final void zoom(float zoomBy) {
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.zoomBy(zoomBy));
        }
    }

    public final void disableScrolling() {
        if (map != null) {
            map.getUiSettings().setScrollGesturesEnabled(false);
        }
    }

    public final void enableScrolling() {
        if (map != null) {
            map.getUiSettings().setScrollGesturesEnabled(true);
        }
    }
}
