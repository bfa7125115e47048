/*
 * Binds the search_geocode_search_list_city layout, a single TextCell root exposed both as root
 * and as cellView. Views are inflated without attaching, added to the parent only on request, then
 * passed to bind, which checks for null and casts.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cab.tallano.snappuikit.cell.TextCell;

import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class SearchGeocodeCityBinding implements ViewBinding {

    @NonNull
    public final TextCell root;
    @NonNull
    public final TextCell cellView;

    public SearchGeocodeCityBinding(@NonNull final TextCell root, @NonNull final TextCell cellView) {
        this.root = root;
        this.cellView = cellView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return root;
    }

    @NonNull
    public static SearchGeocodeCityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeCityBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                   final boolean attachToParent) {
        // Passing false lets parent shape the layout params without adding the view, so the
        // addView below adds it exactly once.
        final View root = inflater.inflate(LayoutRes.search_geocode_search_list_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeCityBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root is the only view captured, so no child lookup is made; a root that is not a
        // TextCell throws ClassCastException.
        TextCell cellView = (TextCell) rootView;
        return new SearchGeocodeCityBinding(cellView, cellView);
    }
}
