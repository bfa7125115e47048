/*
 * Inflates the active tickets layout, whose root must be the page's own view class, and resolves
 * its children once, in the constructor. Eight fields are found by id on the root. The ninth wraps
 * the shimmer's view in its own binding, so the shimmer's children are reached through that nested
 * binding. inflate is the only way to build one, since the constructor is private.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.resources21.LayoutIds;
import cab.snapp.support.impl.units.support_active_tickets.SupportActiveTicketsView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.chip.ChipGroup;

/**
 * Views of the active tickets page: the category chips, the list with its pull to refresh, the
 * loading shimmer, the empty state and the error state with its retry button.
 */
public final class SupportActiveTicketsBinding implements ViewBinding {
    @NonNull
    public final SupportActiveTicketsView rootView;
    @NonNull
    public final RecyclerView activeTicketsRecyclerView;
    @NonNull
    public final SupportTicketsShimmerBinding activeTicketsShimmer;
    @NonNull
    public final SwipeRefreshLayout activeTicketsSwipeRefresh;
    @NonNull
    public final ChipGroup categoryChipContainer;
    @NonNull
    public final HorizontalScrollView categoryHsv;
    @NonNull
    public final Group emptyTicketListGroup;
    @NonNull
    public final AppCompatImageView emptyTicketListImageView;
    @NonNull
    public final Group errorGroup;
    @NonNull
    public final IxbeFen retryButton;

    /**
     * findViewById searches the root and its descendants, so each field is the first view with
     * that id anywhere in the page.
     */
    private SupportActiveTicketsBinding(@NonNull SupportActiveTicketsView rootView) {
        this.rootView = rootView;
        activeTicketsRecyclerView = rootView.findViewById(R.id.activeTicketsRecyclerView);
        activeTicketsShimmer = SupportTicketsShimmerBinding.bind(rootView.findViewById(R.id.activeTicketsShimmer));
        activeTicketsSwipeRefresh = rootView.findViewById(R.id.activeTicketsSwipeRefresh);
        categoryChipContainer = rootView.findViewById(R.id.categoryChipContainer);
        categoryHsv = rootView.findViewById(R.id.categoryHsv);
        // emptyTicketListGroup and errorGroup are ConstraintLayout Groups, whose visibility
        // applies to every view they reference.
        emptyTicketListGroup = rootView.findViewById(R.id.emptyTicketListGroup);
        emptyTicketListImageView = rootView.findViewById(R.id.emptyTicketListImageView);
        errorGroup = rootView.findViewById(R.id.errorGroup);
        retryButton = rootView.findViewById(R.id.retryButton);
    }

    @Override
    @NonNull
    public SupportActiveTicketsView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportActiveTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. addView follows when asked and needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.view_support_active_tickets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's root must be a SupportActiveTicketsView, or this cast throws
        // ClassCastException.
        return new SupportActiveTicketsBinding((SupportActiveTicketsView) root);
    }
}
