/*
 * Binds a list cell layout whose root is also its only exposed view, a TextCell. bind performs no
 * child lookups; it only checks the root for null and casts it.
 */
package cab.snapp.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.TextCell;

public final class SearchGeocodeSearchListCityBinding implements ViewBinding {
    @NonNull
    public final TextCell rootView;

    /**
     * Same object as rootView; both fields receive the one cast root.
     */
    @NonNull
    public final TextCell cellView;

    public SearchGeocodeSearchListCityBinding(@NonNull TextCell rootView, @NonNull TextCell cellView) {
        this.rootView = rootView;
        this.cellView = cellView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchGeocodeSearchListCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchGeocodeSearchListCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_geocode_search_list_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchGeocodeSearchListCityBinding bind(@NonNull View rootView) {
        // With no lookups there is no missing-id path, so a null root is rejected explicitly here
        // instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a TextCell.
        TextCell textCell = (TextCell) rootView;

        return new SearchGeocodeSearchListCityBinding((TextCell) rootView, textCell);
    }
}
