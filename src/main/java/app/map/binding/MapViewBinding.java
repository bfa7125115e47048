/*
 * A view binding for the map unit layout. inflate expands the layout and can attach it to a
 * parent, then bind finds the required map child and wraps the root and that child together. The
 * root must be a MapView, and getRoot returns that cast root.
 */
package app.map.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.map3.R;

import cab.tallano.map.core.map_unit.MapView;
import cab.tallano.mapmodule.view.TallanoMapView;

public final class MapViewBinding
implements ViewBinding {
    public final TallanoMapView viewMapBoxMapView;
    public final MapView mapView;

    public MapViewBinding(MapView mapView, TallanoMapView tallanoMapView) {
        this.mapView = mapView;
        this.viewMapBoxMapView = tallanoMapView;
    }

    public static MapViewBinding bind(View view) {
        int n = R.id.view_map_box_map_view;
        TallanoMapView tallanoMapView = (TallanoMapView)ViewBindings.findChildViewById(view, n);
        // A missing child fails at once with a NullPointerException that names the resource, so no
        // partial binding is returned.
        if (tallanoMapView == null) {
            String resourceName = view.getResources().getResourceName(n);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's top view is a MapView; any other type throws
        // ClassCastException.
        return new MapViewBinding((MapView)view, tallanoMapView);
    }

    public static MapViewBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, layout params from a parent are not applied to the root.
        return MapViewBinding.inflate(layoutInflater, null, false);
    }

    public static MapViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand, so inflate returns the
        // inflated view itself, not the parent.
        View view = layoutInflater.inflate(R.layout.view_unit_map, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(view);
        }
        return MapViewBinding.bind(view);
    }

    @Override
    public MapView getRoot() {
        return this.mapView;
    }
}
