/*
 * Hosts the map unit's view and forwards lifecycle events to the inner TallanoMapView. bind takes
 * that map view from the MapBinding, and window attach/detach plus onStart, onResume, onPause and
 * onStop are passed on to it. bind must run before attachment or any lifecycle call, since mapView
 * is only set there. setPresenter must also come first, because onAttachedToWindow calls
 * presenter.attach().
 */
package cab.snapp.mapmodule.units.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.mapmodule.databinding.MapBinding;
import cab.snapp.mapmodule.views.TallanoMapView;

public class MapView extends RelativeLayout implements BaseViewWithBinding<MapPresenter, MapBinding> {
    private TallanoMapView mapView;
    private MapBinding binding;
    private MapPresenter presenter;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPresenter(MapPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null Bundle is passed, so the inner map never gets restored state from this path; its
        // inflation is posted, so it may not exist yet when the presenter attaches below.
        mapView.onAttach(null);
        presenter.attach();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mapView.onDetach();
    }

    /**
     * TallanoMapView also forwards this id to its ViewStub.
     */
    public void setMapViewId(int id) {
        mapView.setId(id);
        mapView.invalidate();
    }

    @Override
    public void bind(MapBinding binding) {
        this.binding = binding;
        this.mapView = binding.viewMapBoxMapView;

    }

    @Override
    public void unBind() {
        // Only the binding is cleared; mapView keeps its reference, so lifecycle forwarding still
        // reaches the map after unBind.
        this.binding = null;
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onStop() {
        mapView.onStop();
    }

    public void onResume() {
        mapView.onResume();
    }

    public void onStart() {
        mapView.onStart();
    }
}
