/*
 * Binds the home filter layout's views: inflate parses layout_home_filters, attaches it by hand
 * when asked and hands its root to bind. bind looks up the search chip and the filter list by id
 * and wraps them with the LinearLayout root. If either view is missing, bind throws before any
 * instance is built, so every field of a binding is non-null.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.chip.Chip;

/**
 * The club home's filter row (layout_home_filters): the search chip and the filter chips.
 */
public final class LayoutHomeFiltersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Chip chipClubSearch;

    @NonNull
    public final RecyclerView recyclerViewClubFilter;

    private LayoutHomeFiltersBinding(@NonNull LinearLayout rootView, @NonNull Chip chipClubSearch, @NonNull RecyclerView recyclerViewClubFilter) {
        this.rootView = rootView;
        this.chipClubSearch = chipClubSearch;
        this.recyclerViewClubFilter = recyclerViewClubFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHomeFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the layout is neither attached nor given a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs. attachToParent true is only valid with a non-null parent.
        View root = inflater.inflate(R.layout.layout_home_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHomeFiltersBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block is left at the first lookup that misses, with id still holding that
        // view's id for the exception message below.
        missingId: {
            id = R.id.chip_club_search;
            Chip chipClubSearch = ViewBindings.findChildViewById(rootView, id);
            if (chipClubSearch == null) {
                break missingId;
            }
            id = R.id.recycler_view_club_filter;
            RecyclerView recyclerViewClubFilter = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewClubFilter == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new LayoutHomeFiltersBinding((LinearLayout) rootView, chipClubSearch, recyclerViewClubFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
