// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): told when a
// map view's map can be used.
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
