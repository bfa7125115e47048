/*
 * Wraps a loading placeholder for the ride list that was inflated elsewhere. bind only casts the
 * given view, so no child lookup happens and the root itself is the shimmer layout.
 */
package app.support.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;

/**
 * The ride list's loading placeholder (layout_support_ride_list_shimmer), whose root is the shimmer.
 */
public final class SupportRideListShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerConstraintLayout rootView;

    private SupportRideListShimmerBinding(@NonNull ShimmerConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportRideListShimmerBinding bind(@NonNull View rootView) {
        // The view must be a ShimmerConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new SupportRideListShimmerBinding((ShimmerConstraintLayout) rootView);
    }
}
