/*
 * Wraps a loading placeholder for the subcategory detail. There is no inflate method, so callers
 * pass a view they got elsewhere, and bind keeps it as the root without searching any children.
 */
package app.support.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;

/**
 * The subcategory detail's loading placeholder (layout_support_subcategory_detail_shimmer), whose root
 * is the shimmer.
 */
public final class SupportSubcategoryDetailShimmerBinding implements ViewBinding {
    @NonNull
    public final ShimmerConstraintLayout rootView;

    private SupportSubcategoryDetailShimmerBinding(@NonNull ShimmerConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SupportSubcategoryDetailShimmerBinding bind(@NonNull View rootView) {
        // Casting fails with ClassCastException unless the passed view is a
        // ShimmerConstraintLayout.
        return new SupportSubcategoryDetailShimmerBinding((ShimmerConstraintLayout) rootView);
    }
}
