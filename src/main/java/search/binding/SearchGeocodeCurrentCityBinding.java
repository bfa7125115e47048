/*
 * Binds the search_geocode_search_list_current_city layout, a LinearLayout root with no child
 * views captured, so the binding holds only that root. Inflation never attaches inside the
 * inflater; when attachment is asked for, it is done once through addView before bind wraps the
 * view.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class SearchGeocodeCurrentCityBinding implements ViewBinding {

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public final LinearLayout root;

    public SearchGeocodeCurrentCityBinding(@NonNull final LinearLayout root) {
        this.root = root;
    }

    @NonNull
    public static SearchGeocodeCurrentCityBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeCurrentCityBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                          final boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.search_geocode_search_list_current_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeCurrentCityBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the given view is not a LinearLayout.
        return new SearchGeocodeCurrentCityBinding((LinearLayout) rootView);
    }
}
