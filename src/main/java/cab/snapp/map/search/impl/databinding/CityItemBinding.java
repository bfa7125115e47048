/*
 * Inflates city_item.xml and wraps its root as a TextCell, which rootView and cellView both point
 * to.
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

/** Binding of city_item.xml, whose whole layout is one TextCell (also held as cellView). */
public final class CityItemBinding implements ViewBinding {
    @NonNull
    public final TextCell rootView;

    @NonNull
    public final TextCell cellView;

    private CityItemBinding(@NonNull TextCell rootView) {
        this.rootView = rootView;
        this.cellView = rootView;
    }

    @Override
    @NonNull
    public TextCell getRoot() {
        return rootView;
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent only supplies layout params, and the addView
        // below does the attaching. With attachToParent true, parent must not be null or addView
        // throws.
        View root = inflater.inflate(R.layout.city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws a ClassCastException if the layout's root is not a TextCell.
        return new CityItemBinding((TextCell) root);
    }
}
