/*
 * Wraps the superapp_ride_state_requested layout, which is the same card shape as the payment
 * state but has a LinearProgressBar where the payment button would be. inflate builds the view
 * tree and bind resolves the divider, icon, progress bar, description and title in that order. A
 * child that is not found stops the lookup and raises an exception naming it, so a binding never
 * exists with a missing view. getRoot hands back the card so it can be placed in a parent or
 * shown.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;
import cab.snapp.snappuikit.linearProgressBar.LinearProgressBar;
import cab.tallano.snappuikit.utils.viewgroup.CardConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the superapp_ride_state_requested layout.
 *
 */
public final class SuperappRideStateRequestedBinding implements ViewBinding {
    @NonNull
    public final CardConstraintLayout rootView;

    @NonNull
    public final View dividerRideState;

    @NonNull
    public final AppCompatImageView ivRideStateIcon;

    @NonNull
    public final LinearProgressBar progressRideState;

    @NonNull
    public final MaterialTextView tvRideStateDescription;

    @NonNull
    public final MaterialTextView tvRideStateTitle;

    /**
     * Plain field assignment with no checks; the non-null guarantee comes from bind, which refuses
     * to call this when any view is missing.
     */
    public SuperappRideStateRequestedBinding(@NonNull CardConstraintLayout rootView,
            @NonNull View dividerRideState, @NonNull AppCompatImageView ivRideStateIcon,
            @NonNull LinearProgressBar progressRideState, @NonNull MaterialTextView tvRideStateDescription,
            @NonNull MaterialTextView tvRideStateTitle) {
        this.rootView = rootView;
        this.dividerRideState = dividerRideState;
        this.ivRideStateIcon = ivRideStateIcon;
        this.progressRideState = progressRideState;
        this.tvRideStateDescription = tvRideStateDescription;
        this.tvRideStateTitle = tvRideStateTitle;
    }

    @Override
    @NonNull
    public CardConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperappRideStateRequestedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the returned card is detached and has no
        // parent layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperappRideStateRequestedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params; attaching happens through addView so
        // inflate always receives a View to bind. attachToParent true with a null parent is not
        // allowed, since addView is called on it.
        View root = inflater.inflate(R.layout.superapp_ride_state_requested, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperappRideStateRequestedBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order, and the first null jumps past the constructor to the
        // error code below with id still set to that view's ID.
        missingId: {
            id = R.id.divider_ride_state;
            View dividerRideState = rootView.findViewById(id);
            if (dividerRideState == null) {
                break missingId;
            }

            id = R.id.iv_ride_state_icon;
            AppCompatImageView ivRideStateIcon = rootView.findViewById(id);
            if (ivRideStateIcon == null) {
                break missingId;
            }

            id = R.id.progress_ride_state;
            LinearProgressBar progressRideState = rootView.findViewById(id);
            if (progressRideState == null) {
                break missingId;
            }

            id = R.id.tv_ride_state_description;
            MaterialTextView tvRideStateDescription = rootView.findViewById(id);
            if (tvRideStateDescription == null) {
                break missingId;
            }

            id = R.id.tv_ride_state_title;
            MaterialTextView tvRideStateTitle = rootView.findViewById(id);
            if (tvRideStateTitle == null) {
                break missingId;
            }

            // bind accepts any View, but this cast means only a root that is a
            // CardConstraintLayout can produce a binding.
            return new SuperappRideStateRequestedBinding((CardConstraintLayout) rootView, dividerRideState,
                    ivRideStateIcon, progressRideState, tvRideStateDescription, tvRideStateTitle);
        }
        // The message carries the full resource name, not the number, so a renamed or deleted ID
        // in the layout XML is easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
