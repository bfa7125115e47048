/*
 * Wraps the home shimmer layout's FrameLayout root and finds no children, so the binding gives
 * access only to the root. bind casts the given view directly and throws ClassCastException if it
 * is not a FrameLayout. inflate creates club_shimmer_home and passes its root to bind.
 */
package club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;

/**
 * A loading placeholder of the club home (club_shimmer_home).
 */
public final class ClubShimmerHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ClubShimmerHomeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ClubShimmerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This is the only inflate here. The layout is inflated unattached so that the returned
        // view is its root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.club_shimmer_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClubShimmerHomeBinding bind(@NonNull View rootView) {
        // With no ids to check, this cast is the only way bind can fail.
        return new ClubShimmerHomeBinding((FrameLayout) rootView);
    }
}
