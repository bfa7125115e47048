/*
 * Wraps the inflated placeholder of a bid row and keeps only the root view, since no child is
 * looked up by id.
 */
package app.ride.bidding2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

/** Binds a bid row's loading placeholder (item_ride_bidding_offer_shimmer). */
public final class ShimmerOfferView implements ViewBinding {
    @NonNull
    private final View rootView;

    private ShimmerOfferView(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerOfferView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and added to the parent by hand only when
        // attachToParent is true, as in the offer row's binding.
        View root = inflater.inflate(R.layout.item_ride_bidding_offer_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ShimmerOfferView(root);
    }
}
