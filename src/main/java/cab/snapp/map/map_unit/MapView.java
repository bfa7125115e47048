/*
 * Custom root view of the map layout that holds the map widget and passes lifecycle calls on to
 * it. bind stores the widget from the binding; after that, the presenter's pause, resume and
 * destroy calls reach it through the methods at the end. When attached to a window, it reads the
 * id of the controller view's parent, stores it on the interactor, and sends it back through the
 * presenter to become the widget's own id.
 */
package cab.snapp.map.map_unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.map.databinding.ViewUnitMapBinding;
import cab.snapp.mapmodule.views.TallanoMapView;

public class MapView extends FrameLayout implements BaseViewWithBinding<MapPresenter, ViewUnitMapBinding> {

    @Nullable
    public ViewUnitMapBinding binding;
    /**
     * Set only in bind, so each forwarding method below needs bind to have run first.
     */
    public TallanoMapView mapView;
    public MapPresenter presenter;

    public MapView(@NonNull Context context) {
        super(context);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bind(ViewUnitMapBinding binding) {
        this.binding = binding;
        mapView = binding.viewMapBoxMapView;
    }

    @Override
    public void unBind() {
        // Clears only the binding; mapView keeps its reference, so later lifecycle calls still
        // reach the widget.
        binding = null;
    }

    @Override
    public void setPresenter(MapPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Gives the map view the id of the container that holds the controller's view.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mapView.onAttach(null);
        // Walks from interactor to controller, then to the controller's view and its parent, and
        // stops without any update as soon as a link is null or the parent is not a View.
        if (presenter.getInteractor() != null) {
          MapInteractor interactor = presenter.getInteractor();
          if (interactor.getController() != null) {
            View controllerView = interactor.getController().getView();
            if (controllerView != null) {
              ViewParent controllerViewParent = controllerView.getParent();
              if (controllerViewParent instanceof View) {
                View viewParent = (View) controllerViewParent;
                // For example, if the controller view sits in a container whose id is X, the
                // interactor stores X and the widget's id becomes X as well.
                int mapViewContainerId = viewParent.getId();
                interactor.mapViewContainerId = mapViewContainerId;
                if (interactor.getPresenter() != null) {
                  interactor.getPresenter().setMapViewId(mapViewContainerId);
                }
              }
            }
          }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the onAttach call in onAttachedToWindow.
        mapView.onDetach();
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

    public void onViewDestroyed() {
        mapView.onViewDestroyed();
    }

    public void setMapViewId(int id) {
        mapView.setId(id);
        // Requests a redraw after the id change.
        mapView.invalidate();
    }
}
