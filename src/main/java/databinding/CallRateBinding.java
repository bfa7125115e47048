/*
 * Binds layout view_call_rate, whose root must be a CallRateView. bind() finds the rate button,
 * the star bar and the toolbar below it, in that order, and throws naming the first id it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.call.impl.units.rate.CallRateView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.rating.star_rating_bar.StarRatingBar;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binds the call's rating screen: its toolbar, the star bar and the rate button.
 */
public final class CallRateBinding implements ViewBinding {
    @NonNull
    private final CallRateView rootView;

    @NonNull
    public final IxbeFen rateButton;

    @NonNull
    public final StarRatingBar starBar;

    @NonNull
    public final TallanoToolbar toolbar;

    private CallRateBinding(@NonNull CallRateView rootView, @NonNull IxbeFen rateButton, @NonNull StarRatingBar starBar,
            @NonNull TallanoToolbar toolbar) {
        this.rootView = rootView;
        this.rateButton = rateButton;
        this.starBar = starBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CallRateView getRoot() {
        return rootView;
    }

    @NonNull
    public static CallRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params, but added only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_call_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallRateBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it names the view that was
        // absent.
        int id;
        // A break skips the return and falls through to the throw after the block.
        missingId: {
            id = R.id.rate_button;
            // findChildViewById searches below the root's children and never matches the root
            // itself.
            IxbeFen rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }
            id = R.id.star_bar;
            StarRatingBar starBar = ViewBindings.findChildViewById(rootView, id);
            if (starBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast throws ClassCastException when the root is not a CallRateView.
            return new CallRateBinding((CallRateView) rootView, rateButton, starBar, toolbar);
        }
        // Reached only by a break; the message holds the id's package:id/entry name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
