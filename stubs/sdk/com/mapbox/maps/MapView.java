// Stand-in: the Mapbox Maps SDK v10's map view (a map renderer, served by no registry here). A
// plain frame that draws no tiles: it holds one map (camera, style, listeners) and its plugins'
// switches, and turns a finger's drag into a camera move and a tap into a map click.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.attribution.AttributionPlugin;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.logo.LogoPlugin;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap;
    public final GesturesPlugin gesturesPlugin;
    public final LocationComponentPlugin locationPlugin = new LocationComponentPlugin();
    public final LocationComponentPlugin location2Plugin = new LocationComponentPlugin();
    public final LogoPlugin logoPlugin = new LogoPlugin();
    public final AttributionPlugin attributionPlugin = new AttributionPlugin();
    public final ScaleBarPlugin scaleBarPlugin = new ScaleBarPlugin();

    public MapView(Context context) {
        this(context, null, 0);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapboxMap = new MapboxMap(this);
        gesturesPlugin = new GesturesPlugin(this, mapboxMap);
    }

    public MapboxMap getMapboxMap() {
        return mapboxMap;
    }

    /** The map's lifecycle: a stand-in that draws nothing has nothing to start or stop. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gesturesPlugin.onTouchEvent(event);
    }
}
