/*
 * Hosts a Mapbox map view. When the map arrives, it loads the configured style URL, then sets up
 * the presenter's pinch detector, hands the presenter the map, turns on the device-location marker
 * and creates line, fill and circle annotation managers bound to that style. With no style URL,
 * only the first three steps run, so the draw and delete methods depend on a style URL being
 * configured and loaded. Each touch event passes through the presenter, whose answer can keep it
 * from the children. setPresenter has to be called before the map becomes ready.
 */
package cab.snapp.mapmodule.units.mapbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.mapmodule.MapModuleManager;
import cab.tallano.mapmodule.R;

import com.mapbox.android.core.permissions.PermissionsManager;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.annotation.Circle;
import com.mapbox.mapboxsdk.plugins.annotation.CircleManager;
import com.mapbox.mapboxsdk.plugins.annotation.CircleOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Fill;
import com.mapbox.mapboxsdk.plugins.annotation.FillManager;
import com.mapbox.mapboxsdk.plugins.annotation.FillOptions;
import com.mapbox.mapboxsdk.plugins.annotation.Line;
import com.mapbox.mapboxsdk.plugins.annotation.LineManager;
import com.mapbox.mapboxsdk.plugins.annotation.LineOptions;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class MapBoxView extends RelativeLayout implements BaseView<MapBoxPresenter> {
    MapView mapView;
    private MapboxMap mapboxMap;
    private LocationComponent locationComponent;
    /**
     * The annotation managers are created only in the style-loaded callback and stay null until
     * then.
     */
    CircleManager circleManager;
    MapBoxPresenter presenter;
    LineManager lineManager;
    FillManager fillManager;

    public MapBoxView(Context context) {
        super(context);
    }

    public MapBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mapView = findViewById(R.id.view_map_box_map_view);
        try {
            mapView.getMapAsync(mapboxMap -> {
                // Kept so that setTrafficLayerVisibility can reach the style after this callback
                // has returned.
                this.mapboxMap = mapboxMap;
                if (MapModuleManager.INSTANCE.getMapBoxOption().getMapStyleUrl() != null) {

                    this.mapboxMap.setStyle(new Style.Builder()
                            .fromUrl(MapModuleManager.INSTANCE.getMapBoxOption().getMapStyleUrl()), new Style.OnStyleLoaded() {
                        @Override
                        public void onStyleLoaded(Style style) {
                            // These calls run only after the style has loaded, so the location
                            // component finds a style and the managers can bind to it.
                            presenter.initScaleGestureDetector(getContext());
                            presenter.onMapReady(mapboxMap);
                            enableLocationComponent(mapboxMap);
                            // Lines and fills share the area-gateway minimum zoom, so they are not
                            // drawn when the map is zoomed out below it. Circles use the separate
                            // gateway minimum zoom.
                            lineManager = new LineManager(mapView, mapboxMap, style, null,
                                    new GeoJsonOptions().withMinZoom(MapModuleManager.INSTANCE.getMapBoxOption().getMinimumZoomLevelToRevealAreaGateways()));
                            fillManager = new FillManager(mapView, mapboxMap, style, null,
                                    new GeoJsonOptions().withMinZoom(MapModuleManager.INSTANCE.getMapBoxOption().getMinimumZoomLevelToRevealAreaGateways()));
                            circleManager = new CircleManager(mapView, mapboxMap, style, null,
                                    new GeoJsonOptions().withMinZoom(MapModuleManager.INSTANCE.getMapBoxOption().getMinimumZoomLevelToRevealGateways()));
                        }
                    });
                } else {
                    // No style is set in this branch, and enableLocationComponent does nothing
                    // unless the map already has a style, so the location marker may stay off
                    // here.
                    presenter.initScaleGestureDetector(getContext());
                    presenter.onMapReady(mapboxMap);
                    enableLocationComponent(mapboxMap);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"MissingPermission"})
    final void enableLocationComponent(MapboxMap mapboxMap) {

        // Only when location permissions are granted and the style is loaded
        if (PermissionsManager.areLocationPermissionsGranted(getContext()) && mapboxMap.getStyle() != null) {
            locationComponent = mapboxMap.getLocationComponent();

            // Activate with options
            LocationComponentActivationOptions locationComponentActivationOptions =
                    new LocationComponentActivationOptions.Builder(getContext(), mapboxMap.getStyle()).build();
            locationComponent.activateLocationComponent(locationComponentActivationOptions);

            // Enable to make component visible
            locationComponent.setLocationComponentEnabled(true);

            // Set the component's render mode
            locationComponent.setRenderMode(RenderMode.COMPASS);

        }
    }

    public MapView getMapView() {
        return mapView;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }


    public void setTrafficLayerVisibility(boolean visible) {
        // getStyle with a callback runs the toggle once the style is loaded, rather than reading a
        // style that may not be ready. It reads the mapboxMap field stored in the map-ready
        // callback.
        mapboxMap.getStyle(new Style.OnStyleLoaded() {
            @Override
            public void onStyleLoaded(Style style) {
                for (Layer layer : style.getLayers()) {
                    if (layer != null) {
                        // Matching is by id prefix: with prefix T, the layers T-roads and T-lines
                        // are both switched, while a layer whose id does not start with T is left
                        // alone.
                        if (layer.getId()
                                .startsWith(MapModuleManager.INSTANCE.getMapBoxOption().getTrafficLayerPrefix())) {
                            if (visible) {
                                layer.setProperties(PropertyFactory.visibility("visible"));
                            } else {
                                layer.setProperties(PropertyFactory.visibility("none"));
                            }
                        }
                    }
                }
            }
        });
    }

    public Fill drawFill(List<LatLng> latLngList, int color) {
        // The points form a single outer ring with no holes. The outer list is the list of rings
        // that FillOptions expects.
        List<List<LatLng>> latLngs = new ArrayList<>();
        latLngs.add(latLngList);
        FillOptions fillOptions = new FillOptions()
                .withLatLngs(latLngs).withFillColor(ColorUtils.colorToRgbaString(color));
        return fillManager.create(fillOptions);
    }

    public void deleteFill(Fill fill) {
        fillManager.delete(fill);
    }

    public Line drawLine(List<LatLng> latLngList, int color, int width) {
        LineOptions lineOptions = new LineOptions()
                .withLatLngs(latLngList)
                .withLineColor(ColorUtils.colorToRgbaString(color))
                .withLineWidth((float) width);
        // The returned Line is the handle that deleteLine needs to remove it.
        return lineManager.create(lineOptions);
    }

    public void deleteLine(Line line) {
        lineManager.delete(line);
    }

    public List<Circle> drawCircle(List<LatLng> latLngList, int circleColor, int strokeColor, int strokeWidthChange1, int strokeWidthChange2, int radiusChange1, int radiusChange2) {
        List<CircleOptions> circleOptionsList = new ArrayList<>();
        // Each point gets two circles with the same colors: the first uses strokeWidthChange1 and
        // radiusChange1, the second uses strokeWidthChange2 and radiusChange2. For example, 3
        // points give 6 options, two for each point in point order.
        for (int i = 0; i < latLngList.size(); i++) {
            circleOptionsList.add(new CircleOptions()
                    .withLatLng(latLngList.get(i)).withCircleColor(ColorUtils.colorToRgbaString(circleColor))
                    .withCircleStrokeColor(ColorUtils.colorToRgbaString(strokeColor))
                    .withCircleStrokeWidth(Float.valueOf(strokeWidthChange1))
                    .withCircleRadius(Float.valueOf(radiusChange1)));
            circleOptionsList.add(new CircleOptions()
                    .withLatLng(latLngList.get(i)).withCircleColor(ColorUtils.colorToRgbaString(circleColor))
                    .withCircleStrokeColor(ColorUtils.colorToRgbaString(strokeColor))
                    .withCircleStrokeWidth(Float.valueOf(strokeWidthChange2))
                    .withCircleRadius(Float.valueOf(radiusChange2)));
        }
        // Every option is created in one call, and the resulting Circle list is what deleteCircles
        // takes back.
        return circleManager.create(circleOptionsList);

    }

    public void deleteCircles(List<Circle> circles) {
        circleManager.delete(circles);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (presenter != null) {
            // If the presenter returns false, the children never see the event and this view
            // reports it unhandled. On ACTION_DOWN, Android then sends the rest of that gesture
            // elsewhere.
            if (presenter.dispatchTouchEvent(ev)) return super.dispatchTouchEvent(ev);
            else return false;
        } else return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The map view's resources are released on detach. A view that is attached again will not
        // get a working map from this same MapView.
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void setPresenter(MapBoxPresenter presenter) {
        this.presenter = presenter;
    }
}
