/*
 * Binds the user-rate shimmer layout: a FrameLayout root holding a ShimmerFrameLayout found by id.
 * inflate builds the tree unattached, attaches it on request, then calls bind. bind either returns
 * both views or throws, naming the missing id.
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
 * The rating's loading placeholder (shimmer_user_rate), included in the profile.
 */
public final class UserRateShimmerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Nothing in this binding starts or stops the shimmer animation.
     */
    @NonNull
    public final ShimmerFrameLayout loadingShimmer;

    private UserRateShimmerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout loadingShimmer) {
        this.rootView = rootView;
        this.loadingShimmer = loadingShimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserRateShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; if attachToParent is true
        // it must not be null.
        View root = inflater.inflate(R.layout.shimmer_user_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserRateShimmerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loadingShimmer;
            ShimmerFrameLayout loadingShimmer = ViewBindings.findChildViewById(rootView, id);
            if (loadingShimmer == null) {
                break missingId;
            }
            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new UserRateShimmerBinding((FrameLayout) rootView, loadingShimmer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
