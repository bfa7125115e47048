/*
 * Kotlin Function1 adapter that, given the map's CameraAnimationsPlugin, attaches or detaches
 * camera listeners for one map and view. An integer fixed at construction picks the direction.
 */
package app.map.mapview;

import cab.tallano.mapmodule.mapbox.ui.MapboxMapView;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin;

import kotlin.jvm.functions.Function1;

public final class CameraAnimationCallback implements Function1 {
    public final int classId;
    public final MapboxMap mapboxMap;
    public final MapboxMapView mapView;

    @Override
    public final Object invoke(Object obj) {
        // classId 0 adds listeners and any other value removes them; the argument must be a
        // CameraAnimationsPlugin or the cast throws.
        switch (classId) {
            case 0:
                return MapboxMapView.addCameraListeners(this.mapboxMap, this.mapView, (CameraAnimationsPlugin) obj);
            default:
                return MapboxMapView.removeCameraListeners(this.mapboxMap, this.mapView, (CameraAnimationsPlugin) obj);
        }
    }

    public CameraAnimationCallback(MapboxMap mapboxMap, MapboxMapView mapboxMapView, int i) {
        this.classId = i;
        this.mapboxMap = mapboxMap;
        this.mapView = mapboxMapView;
    }
}
