/*
 * Binds the debt-inquiry shimmer layout: a ShimmerConstraintLayout root and one plain View found
 * by id. inflate creates the tree unattached, adds it to the parent on request, and hands it to
 * bind. bind throws with the resource name if that view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.shimmer.ShimmerConstraintLayout;

/**
 * The debt inquiry's loading placeholder (view_delete_account_debt_inquiry_shimmer), included in its screen.
 */
public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerConstraintLayout rootView;

    /**
     * Typed only as View, so any widget under this id satisfies the binding.
     */
    @NonNull
    public final View itemCloseShimmer;

    private ShimmerLayoutBinding(@NonNull ShimmerConstraintLayout rootView, @NonNull View itemCloseShimmer) {
        this.rootView = rootView;
        this.itemCloseShimmer = itemCloseShimmer;
    }

    @Override
    @NonNull
    public ShimmerConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; if attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.view_delete_account_debt_inquiry_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.itemCloseShimmer;
            // The search skips the root, so this id must sit on a descendant.
            View itemCloseShimmer = ViewBindings.findChildViewById(rootView, id);
            if (itemCloseShimmer == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a ShimmerConstraintLayout.
            return new ShimmerLayoutBinding((ShimmerConstraintLayout) rootView, itemCloseShimmer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
