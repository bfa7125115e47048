/*
 * Provides the map unit's FrameLayout view, which caches the TallanoMapView held in the binding.
 * bind sets that reference, and the lifecycle methods forward to the map view only while the
 * reference is non-null. After inflation, a posted task calls onAttach on the map view and gives
 * it the parent view's id.
 */
package cab.snapp.map.impl.map_unit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import cab.tallano.arch.protocol.BaseViewWithBinding;
import cab.snapp.map.impl.databinding.MapBinding;
import cab.snapp.mapmodule.views.TallanoMapView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the TallanoMapView from the binding and forwards lifecycle calls to it. Every forward is a
 * no-op until bind supplies a binding.
 */
public final class MapView extends FrameLayout implements BaseViewWithBinding<MapPresenter, MapBinding> {
    private MapBinding binding;
    private TallanoMapView mapBoxView;
    private MapPresenter presenter;

    public MapView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MapView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setPresenter(MapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // cab.snapp.arch.protocol.BaseViewWithBinding
    public void bind(MapBinding binding) {
        this.binding = binding;
        // bind(null) clears both fields, so later forwards become no-ops.
        this.mapBoxView = binding == null ? null : binding.viewMapBoxMapView;
    }

    @Override // cab.snapp.arch.protocol.BaseViewWithBinding
    public void unBind() {
        // Only the binding is dropped; mapBoxView keeps its reference, so lifecycle forwards still
        // reach the map view after unBind.
        this.binding = null;
    }

    @Override // android.view.View
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        // Called after super, so the map view is told of the detach once the frame itself has
        // handled it.
        tallanoMapView.onDetach();
    }

    private final void setMapViewId(int i) {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView != null) {
            // The id is set and the map view is then redrawn; each step does nothing while no map
            // view is bound.
            tallanoMapView.setId(i);
        }
        TallanoMapView tallanoMapView2 = this.mapBoxView;
        if (tallanoMapView2 == null) {
            return;
        }
        tallanoMapView2.invalidate();
    }

    public final void onPause() {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        tallanoMapView.onPause();
    }

    public final void onStop() {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        tallanoMapView.onStop();
    }

    public final void onResume() {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        tallanoMapView.onResume();
    }

    public final void onStart() {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        tallanoMapView.onStart();
    }

    public final void onViewDestroyed() {
        TallanoMapView tallanoMapView = this.mapBoxView;
        if (tallanoMapView == null) {
            return;
        }
        tallanoMapView.onViewDestroyed();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // post runs the attach step on a later main-thread pass instead of during inflation.
        post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                attachToParent(MapView.this);
            }
        });
    }

    private static final void attachToParent(MapView mapView) {
        Intrinsics.checkNotNullParameter(mapView, "this$0");
        TallanoMapView tallanoMapView = mapView.mapBoxView;
        if (tallanoMapView != null) {
            // If bind has not run yet, this is skipped, and setMapViewId below also does nothing.
            tallanoMapView.onAttach(null);
        }
        ViewParent parent = mapView.getParent();
        View view = null;
        // A parent that is not a View, such as the window's root, has no id to copy, so the method
        // returns early.
        if (parent instanceof View) {
            view = (View) parent;
        }
        if (view == null) {
            return;
        }
        // The map view takes the parent's id; a parent with no id set gives View.NO_ID (-1).
        mapView.setMapViewId(view.getId());
    }
}
