/*
 * Wraps the row_recent_search layout, whose root is a CheckableCell used directly as the row, so
 * bind makes no child lookups and recentSearchIconCell is the same object as root. inflate
 * optionally attaches the view to its parent before binding.
 */
package search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cab.tallano.snappuikit.cell.CheckableCell;

import app.res3.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class RowRecentSearchBinding implements ViewBinding {

    @NonNull
    public final CheckableCell root;
    @NonNull
    public final CheckableCell recentSearchIconCell;

    public RowRecentSearchBinding(@NonNull final CheckableCell root,
                                  @NonNull final CheckableCell recentSearchIconCell) {
        this.root = root;
        this.recentSearchIconCell = recentSearchIconCell;
    }

    @Override
    @NonNull
    public CheckableCell getRoot() {
        return root;
    }

    @NonNull
    public static RowRecentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
        // This form reaches the three-argument inflate with a null parent, so the root gets no
        // parent-derived layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowRecentSearchBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                                 final boolean attachToParent) {
        final View root = inflater.inflate(LayoutRes.row_recent_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowRecentSearchBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Fails with ClassCastException when handed a view that is not a CheckableCell.
        CheckableCell recentSearchIcon = (CheckableCell) rootView;
        return new RowRecentSearchBinding(recentSearchIcon, recentSearchIcon);
    }
}
