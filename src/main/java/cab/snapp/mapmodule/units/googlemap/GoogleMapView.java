/*
 * Hosts the Google map view found after inflation. Once the map is ready, it applies an optional
 * style, sets up the presenter's pinch detector and then hands the presenter the map. Each touch
 * event goes to the presenter before normal dispatch, and the map view is destroyed when this
 * layout leaves the window. setPresenter has to run before the map becomes ready, because the
 * ready callback calls the presenter without a null check.
 */
package cab.snapp.mapmodule.units.googlemap;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import cab.tallano.arch.protocol.BaseView;
import cab.snapp.mapmodule.MapModuleManager;
import cab.tallano.mapmodule.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;

public class GoogleMapView extends RelativeLayout implements BaseView<GoogleMapPresenter> {
    private MapView mapView;
    private GoogleMapPresenter presenter;

    public GoogleMapView(Context context) {
        super(context);
    }

    public GoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoogleMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mapView = findViewById(R.id.view_google_map_map_view);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // A style resource id of 0 means no style is configured, so the default map look
                // is kept.
                if (MapModuleManager.INSTANCE.getGoogleMapOption().getMapStyleResource() != 0)
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext()
                            , MapModuleManager.INSTANCE.getGoogleMapOption().getMapStyleResource()));
                // The presenter's touch handling does nothing until this detector exists, so pinch
                // zoom starts only after the map is ready.
                presenter.initScaleGestureDetector(getContext());
                presenter.onMapReady(googleMap);
            }
        });
    }

    public MapView getMapView() {
        return mapView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The presenter only watches the event to count fingers and toggle scrolling. The event
        // still reaches the children through super, whatever the presenter did.
        if (presenter != null) presenter.dispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Destroys the map view when this view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mapView stays null if inflation never finished, so the guard skips destruction in that
        // case.
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    public void setPresenter(GoogleMapPresenter presenter) {
        this.presenter = presenter;
    }
}
