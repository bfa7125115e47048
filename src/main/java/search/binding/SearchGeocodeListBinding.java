/*
 * Binds the search_geocode_search_list_geocode layout: a LinearLayoutCompat root holding a
 * RecyclerView of area gateways, an IconCell and a divider. bind looks up the three children in a
 * fixed order and builds the binding only when all are found; otherwise it reports the first
 * missing one by resource name. inflate creates the view detached and attaches it only on request
 * before binding.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.snappuikit.cell.IconCell;

import app.res3.IdRes;
import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchGeocodeListBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat root;
    @NonNull
    public final RecyclerView areaGatewaysRv;
    @NonNull
    public final IconCell searchGeocodeCell;
    @NonNull
    public final View searchGeocodeDivider;

    public SearchGeocodeListBinding(@NonNull final LinearLayoutCompat root,
                                    @NonNull final RecyclerView areaGatewaysRv,
                                    @NonNull final IconCell searchGeocodeCell,
                                    @NonNull final View searchGeocodeDivider) {
        this.root = root;
        this.areaGatewaysRv = areaGatewaysRv;
        this.searchGeocodeCell = searchGeocodeCell;
        this.searchGeocodeDivider = searchGeocodeDivider;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static SearchGeocodeListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeListBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                   final boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.search_geocode_search_list_geocode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeListBinding bind(@NonNull final View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null, the
        // break leaves id pointing at the view that was missing.
        int id;
        missingId:
        {
            id = IdRes.area_gateways_rv;
            final RecyclerView areaGatewaysRv = ViewBindings.findChildViewById(rootView, id);
            if (areaGatewaysRv != null) {
                // For example, if area_gateways_rv is found but search_geocode_cell is not, id
                // stays at search_geocode_cell and the message names that resource; the divider is
                // never checked.
                id = IdRes.search_geocode_cell;
                final IconCell searchGeocodeCell = ViewBindings.findChildViewById(rootView, id);
                if (searchGeocodeCell != null) {
                    id = IdRes.search_geocode_divider;
                    final View searchGeocodeDivider = ViewBindings.findChildViewById(rootView, id);
                    if (searchGeocodeDivider != null) {
                        // The root is cast only after every child is found, so a wrong root type
                        // surfaces as ClassCastException only for layouts that are otherwise
                        // complete.
                        return new SearchGeocodeListBinding((LinearLayoutCompat) rootView, areaGatewaysRv, searchGeocodeCell, searchGeocodeDivider);
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the package:type/entry form of the id for the error message.
        final String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
