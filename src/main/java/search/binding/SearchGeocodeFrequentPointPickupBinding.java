/*
 * Binds the search_geocode_search_list_frequent_point_pickup layout, whose root is a CheckableCell
 * that doubles as searchFrequentCell. Each inflate path creates the view detached and attaches it
 * through addView only when attachToParent is true. It then delegates to bind, which rejects a
 * null view with a NullPointerException naming rootView and then casts.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cab.tallano.snappuikit.cell.CheckableCell;

import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class SearchGeocodeFrequentPointPickupBinding implements ViewBinding {

    @NonNull
    public final CheckableCell root;
    @NonNull
    public final CheckableCell searchFrequentCell;

    public SearchGeocodeFrequentPointPickupBinding(@NonNull final CheckableCell root, @NonNull final CheckableCell searchFrequentCell) {
        this.root = root;
        this.searchFrequentCell = searchFrequentCell;
    }

    @Override
    @NonNull
    public CheckableCell getRoot() {
        return root;
    }

    @NonNull
    public static SearchGeocodeFrequentPointPickupBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeFrequentPointPickupBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                                  final boolean attachToParent) {
        // The parent must be non-null when attachToParent is true, because addView below is called
        // on it; with false it may be null and only affects layout params.
        final View root = inflater.inflate(LayoutRes.search_geocode_search_list_frequent_point_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeFrequentPointPickupBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        CheckableCell searchFrequentCell = (CheckableCell) rootView;
        return new SearchGeocodeFrequentPointPickupBinding(searchFrequentCell, searchFrequentCell);
    }
}
