/*
 * Inflates frequent_item.xml; the root CheckableCell can be reached as rootView or as
 * searchFrequentCell, two names for one view.
 */
package cab.snapp.map.search.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.CheckableCell;

/** Binding of frequent_item.xml, whose whole layout is one CheckableCell (also held as searchFrequentCell). */
public final class FrequentItemBinding implements ViewBinding {
    @NonNull
    public final CheckableCell rootView;

    @NonNull
    public final CheckableCell searchFrequentCell;

    private FrequentItemBinding(@NonNull CheckableCell rootView) {
        this.rootView = rootView;
        // There is no lookup by id, because the root itself is the cell.
        this.searchFrequentCell = rootView;
    }

    @Override
    @NonNull
    public CheckableCell getRoot() {
        return rootView;
    }

    @NonNull
    public static FrequentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent's layout params still apply; the addView below
        // attaches only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.frequent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a CheckableCell or this cast throws.
        return new FrequentItemBinding((CheckableCell) root);
    }
}
