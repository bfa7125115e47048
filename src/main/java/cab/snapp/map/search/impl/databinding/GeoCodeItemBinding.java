/*
 * Inflates geo_code_item.xml; the root TextCell can be reached as rootView or as
 * searchGeocodeCell, which are the same object.
 */
package cab.snapp.map.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.TextCell;

/** Binding of geo_code_item.xml, whose whole layout is one TextCell (also held as searchGeocodeCell). */
public final class GeoCodeItemBinding implements ViewBinding {
    @NonNull
    public final TextCell rootView;

    @NonNull
    public final TextCell searchGeocodeCell;

    private GeoCodeItemBinding(@NonNull TextCell rootView) {
        this.rootView = rootView;
        // There is no lookup by id, because the root is the cell.
        this.searchGeocodeCell = rootView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only lends layout params; attachToParent true adds the
        // row below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.geo_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a TextCell or this cast throws.
        return new GeoCodeItemBinding((TextCell) root);
    }
}
