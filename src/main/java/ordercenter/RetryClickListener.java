/*
 * Click listener shared by retry buttons on two screens, with the target chosen by an integer
 * type. A type of 0 sends the click to the order center presenter's init-page retry, and any other
 * value sends it to the ride bidding presenter's error-view retry. The stored hasRetry flag is
 * passed on unchanged in both cases.
 */
package ordercenter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cab.tallano.ride.bidding_impl.presenter.RideBiddingView;
import cab.tallano.superapp.ordercenter.impl.OrderCenterView;

import ride.bidding.RideBiddingPresenter;

public final class RetryClickListener implements View.OnClickListener {
    public final int type;
    public final ConstraintLayout view;
    public final boolean hasRetry;

    /**
     * The layout must be an OrderCenterView when i is 0 and a RideBiddingView otherwise. The cast
     * happens only when a click arrives, so a mismatch throws ClassCastException then, not here.
     */
    public RetryClickListener(ConstraintLayout view, boolean hasRetry, int i) {
        this.type = i;
        this.view = view;
        this.hasRetry = hasRetry;
    }
    @Override
    public final void onClick(View view) {
        // The stored layout decides the target, not the clicked view
        switch (type) {
            case 0:
                OrderCenterPresenter orderCenterPresenter = ((OrderCenterView) this.view).presenter;
                // If the presenter is null, the click does nothing. The same holds for the ride
                // bidding branch.
                if (orderCenterPresenter != null) {
                    orderCenterPresenter.onErrorInitPageRetryClick(hasRetry);
                    return;
                }
                return;
            default:
                RideBiddingPresenter rideBiddingPresenter = ((RideBiddingView) this.view).presenter;
                if (rideBiddingPresenter != null) {
                    rideBiddingPresenter.onErrorViewRetryButtonClicked(hasRetry);
                    return;
                }
                return;
        }
    }
}
