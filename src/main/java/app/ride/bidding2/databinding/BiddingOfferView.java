/*
 * Holds the views of one bid row: inflate builds the view tree, and the private constructor looks
 * up each child once by id. Callers then reach the car name, ETA, price, rating and the two
 * buttons through final fields. getRoot returns the row's top view, the one to add to a parent.
 */
package app.ride.bidding2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;

/** Binds a bid's row (item_ride_bidding_offer): the driver's car, ETA, price and rating, accept and reject. */
public final class BiddingOfferView implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView biddingOfferCarName;
    @NonNull
    public final TextView biddingOfferEta;
    @NonNull
    public final TextView biddingOfferPriceValue;
    @NonNull
    public final TextView biddingOfferRateTv;
    @NonNull
    public final IxbeFen biddingOfferAcceptBtn;
    @NonNull
    public final IxbeFen biddingOfferRejectBtn;

    /**
     * Runs each findViewById once, and the fields keep those results for the binding's life.
     */
    private BiddingOfferView(@NonNull View rootView) {
        this.rootView = rootView;
        biddingOfferCarName = rootView.findViewById(R.id.bidding_offer_car_name);
        biddingOfferEta = rootView.findViewById(R.id.bidding_offer_eta);
        biddingOfferPriceValue = rootView.findViewById(R.id.bidding_offer_price_value);
        biddingOfferRateTv = rootView.findViewById(R.id.bidding_offer_rate_tv);
        biddingOfferAcceptBtn = rootView.findViewById(R.id.bidding_offer_accept_btn);
        biddingOfferRejectBtn = rootView.findViewById(R.id.bidding_offer_reject_btn);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BiddingOfferView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false so the parent only supplies layout params; the view is added
        // below only when asked, and the binding is built from the inflated root either way.
        View root = inflater.inflate(R.layout.item_ride_bidding_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BiddingOfferView(root);
    }
}
