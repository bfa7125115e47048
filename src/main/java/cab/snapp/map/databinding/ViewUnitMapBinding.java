/*
 * Binds the map layout: it inflates the layout or takes an existing root, finds the single map
 * widget by id, and keeps it with the root in final fields. The root must be a MapView, and bind
 * throws a NullPointerException naming the id if the widget is absent.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.snapp.map.map_unit.MapView;
import cab.snapp.mapmodule.views.TallanoMapView;

/**
 * A view holder class. Prevents using findViewById.
 */

public final class ViewUnitMapBinding implements ViewBinding {
    @NonNull
    public final MapView rootView;

    @NonNull
    public final TallanoMapView viewMapBoxMapView;

    public ViewUnitMapBinding(@NonNull MapView rootView, @NonNull TallanoMapView viewMapBoxMapView) {
        this.rootView = rootView;
        this.viewMapBoxMapView = viewMapBoxMapView;
    }

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUnitMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUnitMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the returned view as the layout
        // root rather than the parent, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_unit_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUnitMapBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.view_map_box_map_view;
            TallanoMapView viewMapBoxMapView = rootView.findViewById(id);
            if (viewMapBoxMapView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout's root element is not a
            // MapView.
            return new ViewUnitMapBinding((MapView) rootView, viewMapBoxMapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
