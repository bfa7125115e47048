// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): the map
// behind a map view: its style, its camera held within its zoom range, and its click listeners.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    private Style style;
    private double minZoom = 0.0;
    private double maxZoom = 25.5;
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();

    MapboxMap() {
    }

    public Style getStyle() {
        return style;
    }

    /** The style is made from the builder at once (no tiles are fetched) and handed to the callback. */
    public void setStyle(Style.Builder builder, Style.OnStyleLoaded loaded) {
        style = builder.build();
        loaded.onStyleLoaded(style);
    }

    public void setMinZoomPreference(double zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomPreference(double zoom) {
        maxZoom = zoom;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        double zoom = Math.max(minZoom, Math.min(maxZoom, position.getZoom()));
        cameraPosition = new CameraPosition.Builder().target(position.getTarget()).zoom(zoom).build();
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** A click on the map at the point: the listeners in turn, until one consumes it. */
    public boolean click(LatLng point) {
        for (OnMapClickListener listener : clickListeners) {
            if (listener.onMapClick(point)) return true;
        }
        return false;
    }
}
