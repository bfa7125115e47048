/*
 * Inflates current_city_item.xml and exposes its root as a TextCell; it holds no other view.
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

/** Binding of current_city_item.xml, whose whole layout is one TextCell. */
public final class CurrentCityItemBinding implements ViewBinding {
    @NonNull
    public final TextCell rootView;

    private CurrentCityItemBinding(@NonNull TextCell rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrentCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only lends layout params; with attachToParent true the
        // row is added here, and parent must then be non-null.
        View root = inflater.inflate(R.layout.current_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a TextCell or this cast throws.
        return new CurrentCityItemBinding((TextCell) root);
    }
}
