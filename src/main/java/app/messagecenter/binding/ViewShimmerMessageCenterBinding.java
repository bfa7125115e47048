/*
 * Binds the list loading placeholder for the message center: a ShimmerConstraintLayout root
 * holding top, middle and bottom ShimmerView children. ViewMessageCenterBinding.bind calls bind on
 * its shimmer child, and inflate gives the same binding for a standalone
 * view_shimmer_message_center view.
 */
package app.messagecenter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;
import cab.tallano.snappuikit.shimmer.ShimmerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messagecenter.R;

public final class ViewShimmerMessageCenterBinding implements ViewBinding {
    public final ShimmerView bottomShimmer;
    public final ShimmerView middleShimmer;
    public final ShimmerConstraintLayout root;
    public final ShimmerView topShimmer;

    /**
     * The three ShimmerViews arrive bottom, middle, top; they share a type, so the compiler does
     * not catch a swapped order.
     */
    public ViewShimmerMessageCenterBinding(ShimmerConstraintLayout shimmerConstraintLayout, ShimmerView shimmerView, ShimmerView shimmerView2, ShimmerView shimmerView3) {
        this.root = shimmerConstraintLayout;
        this.bottomShimmer = shimmerView;
        this.middleShimmer = shimmerView2;
        this.topShimmer = shimmerView3;
    }

    @Override
    public ShimmerConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Children are checked bottom first; if bottomShimmer and topShimmer are both missing, the
     * exception names bottomShimmer, since the search stops at the first null.
     */
    public static ViewShimmerMessageCenterBinding bind(View view) {
        int i = R.id.bottomShimmer;
        ShimmerView shimmerView = (ShimmerView) ViewBindings.findChildViewById(view, i);
        if (shimmerView != null) {
            i = R.id.middleShimmer;
            ShimmerView shimmerView2 = (ShimmerView) ViewBindings.findChildViewById(view, i);
            if (shimmerView2 != null) {
                i = R.id.topShimmer;
                ShimmerView shimmerView3 = (ShimmerView) ViewBindings.findChildViewById(view, i);
                if (shimmerView3 != null) {
                    // A root that is not a ShimmerConstraintLayout fails at this cast with
                    // ClassCastException, and only after all three children were found.
                    return new ViewShimmerMessageCenterBinding((ShimmerConstraintLayout) view, shimmerView, shimmerView2, shimmerView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewShimmerMessageCenterBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewShimmerMessageCenterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_shimmer_message_center, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
