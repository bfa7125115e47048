/*
 * View binding for impairments_shimmer: a FrameLayout root that holds a ShimmerFrameLayout with id
 * loadingShimmer. inflate always inflates without attaching, adds the root itself when asked, then
 * hands the view to bind, which finds the child or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import cab.tallano.passenger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The impairments' loading placeholder (impairments_shimmer), included in the profile.
 */
public final class AccessibilityShimmerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    private AccessibilityShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout loadingShimmer) {
        this.rootView = rootView;
        this.loadingShimmer = loadingShimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccessibilityShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the layout's own root comes back rather than the parent, which
        // bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.impairments_shimmer, parent, false);
        if (attachToParent) {
            // parent is nullable, so attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccessibilityShimmerBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup fall through to the throw with id still set, so
        // the message names the missing resource.
        missingId: {
            id = R.id.loadingShimmer;
            ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (loadingShimmer == null) {
                break missingId;
            }
            // Assumes the root is a FrameLayout; binding a view of another type throws
            // ClassCastException.
            return new AccessibilityShimmerBinding((FrameLayout) rootView, loadingShimmer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
