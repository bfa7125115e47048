/*
 * Wraps a loading placeholder for the tickets list that was inflated elsewhere. bind sets the
 * single field, parentView, from the given view, and getRoot returns that same view.
 */
package app.support.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;

/**
 * The tickets' loading placeholder (layout_support_tickets_shimmer), whose root is the shimmer.
 */
public final class SupportTicketsShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerConstraintLayout parentView;

    private SupportTicketsShimmerBinding(@NonNull ShimmerConstraintLayout parentView) {
        this.parentView = parentView;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return parentView;
    }

    @NonNull
    public static SupportTicketsShimmerBinding bind(@NonNull View rootView) {
        // No child lookup happens here: the passed view must itself be a ShimmerConstraintLayout
        // or the cast throws.
        return new SupportTicketsShimmerBinding((ShimmerConstraintLayout) rootView);
    }
}
