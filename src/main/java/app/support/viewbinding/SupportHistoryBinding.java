/*
 * Inflates the tickets history layout and resolves each child it exposes once, in the private
 * constructor that only inflate calls. Eight fields come from findViewById on the root. The
 * shimmer's view is handed to SupportTicketsShimmerBinding.bind, so its own children are reached
 * through that nested binding. The root must be the history page's view class.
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
import cab.snapp.support.impl.units.support_history.SupportHistoryView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.chip.ChipGroup;

/**
 * Views of the tickets history page: the category chips, the list with its pull to refresh, the
 * loading shimmer, the empty state and the error state with its retry button.
 */
public final class SupportHistoryBinding implements ViewBinding {
    @NonNull
    public final SupportHistoryView rootView;
    @NonNull
    public final RecyclerView historyTicketsRecyclerView;
    @NonNull
    public final SupportTicketsShimmerBinding historyTicketsShimmer;
    @NonNull
    public final SwipeRefreshLayout historyTicketsSwipeRefresh;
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
     * Lookups run only once here, so views replaced in the layout later are not reflected in these
     * final fields.
     */
    private SupportHistoryBinding(@NonNull SupportHistoryView rootView) {
        this.rootView = rootView;
        historyTicketsRecyclerView = rootView.findViewById(R.id.historyTicketsRecyclerView);
        historyTicketsShimmer = SupportTicketsShimmerBinding.bind(rootView.findViewById(R.id.historyTicketsShimmer));
        historyTicketsSwipeRefresh = rootView.findViewById(R.id.historyTicketsSwipeRefresh);
        // The chip container and scroller share ids with the active tickets page. Each lookup
        // searches only this page's root, so the two do not clash.
        categoryChipContainer = rootView.findViewById(R.id.categoryChipContainer);
        categoryHsv = rootView.findViewById(R.id.categoryHsv);
        // emptyTicketListGroup and errorGroup are ConstraintLayout Groups: their visibility
        // applies to all the views they reference.
        emptyTicketListGroup = rootView.findViewById(R.id.emptyTicketListGroup);
        emptyTicketListImageView = rootView.findViewById(R.id.emptyTicketListImageView);
        errorGroup = rootView.findViewById(R.id.errorGroup);
        retryButton = rootView.findViewById(R.id.retryButton);
    }

    @Override
    @NonNull
    public SupportHistoryView getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params without attaching. A true attachToParent then calls
        // addView, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.view_support_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SupportHistoryBinding((SupportHistoryView) root);
    }
}
