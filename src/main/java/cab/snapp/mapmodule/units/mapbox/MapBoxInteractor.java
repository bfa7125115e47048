package cab.snapp.mapmodule.units.mapbox;

import cab.tallano.arch.protocol.BaseInteractor;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapboxMap;

/**
 * Interactor of the older Mapbox unit: holds the map that its presenter hands on once it is
 * ready and applies the presenter's pinch zoom to the map's camera, around the same target.
 * A zoom before the map is ready does nothing.
 */
final class MapBoxInteractor extends BaseInteractor<MapBoxRouter, MapBoxPresenter> {

    private MapboxMap map;

    public final void setMap(MapboxMap map) {
        this.map = map;
    }

    public final void zoom(float zoomBy) {
        if (map != null) {
            CameraPosition position = map.getCameraPosition();
            map.setCameraPosition(new CameraPosition.Builder()
                    .target(position.getTarget())
                    .zoom(position.getZoom() + zoomBy)
                    .build());
        }
    }
}
