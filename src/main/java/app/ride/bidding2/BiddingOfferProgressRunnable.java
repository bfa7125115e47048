/*
 * Resumes the accept button's filling progress from the time already spent on an offer, instead of
 * from zero. run works out that passed time from the start timestamp and the seconds left at that
 * moment, then reconfigures the button in a fixed order.
 */
package app.ride.bidding2;

import android.graphics.Color;

import app.ride.bidding2.databinding.BiddingOfferView;
import cab.tallano.snappuikit.IxbeFen;

public final class BiddingOfferProgressRunnable implements Runnable {
    public final int totalDuration;
    public final int currentDuration;
    public final long startTimeMillis;
    public final BiddingOfferView bidItemView;

    public BiddingOfferProgressRunnable(int totalDuration, int currentDuration, long startTimeMillis,
            BiddingOfferView bidItemView) {
        this.totalDuration = totalDuration;
        this.currentDuration = currentDuration;
        this.startTimeMillis = startTimeMillis;
        this.bidItemView = bidItemView;
    }

    @Override
    public final void run() {
        int defaultValue = BiddingOfferViewHolder.defaultValue;
        // currentDuration is in seconds, the other durations in milliseconds.
        long elapsed = (System.currentTimeMillis() - this.startTimeMillis) + (this.totalDuration - this.currentDuration * 1000);
        // The running animation is stopped before the fill settings change, and filling mode is
        // switched on only after the duration and the passed time are set.
        this.bidItemView.biddingOfferAcceptBtn.stopAnimating();
        this.bidItemView.biddingOfferAcceptBtn.setFillingColor(Color.BLACK);
        this.bidItemView.biddingOfferAcceptBtn.setFillingDuration(this.totalDuration);
        this.bidItemView.biddingOfferAcceptBtn.setInitialPassedDuration((int) elapsed);
        this.bidItemView.biddingOfferAcceptBtn.switchProgressMode(IxbeFen.PROGRESS_MODE_FILLING);
    }
}
