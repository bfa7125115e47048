// Stand-in: the Mapbox Maps SDK v10's map controller (see MapView): the one step a loaded style
// takes through it, handing the style to its map.
package com.mapbox.maps;

public final class MapController {
    private final MapboxMap mapboxMap;

    public MapController(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public static void e(MapController controller, Style style) {
        MapboxMap.e(controller.mapboxMap, style);
    }
}
