package app.support.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;

/**
 * The transaction list's loading placeholder (layout_support_transaction_list_shimmer), whose root is
 * the shimmer; the transaction list's binding names it so.
 */
public final class DensityUtils implements ViewBinding {
    @NonNull
    public final ShimmerConstraintLayout rootView;

    private DensityUtils(@NonNull ShimmerConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DensityUtils bind(@NonNull View rootView) {
        return new DensityUtils((ShimmerConstraintLayout) rootView);
    }
}
