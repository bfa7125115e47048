/*
 * Reads the view's presenter when the click happens rather than at construction, so a presenter
 * attached or replaced later is still reached. A null presenter turns the click into a no-op.
 */
package ride.bidding;

import android.view.View;

import cab.tallano.ride.bidding_impl.presenter.RideBiddingView;

/** Forwards a close or new-offer click to the presenter, chosen by {@code kind}. */
public final class RideBiddingClickListener implements View.OnClickListener
{
    /**
     * 0 means close; every other value means new offer.
     */
    public final int kind;
    public final RideBiddingView view;

    public RideBiddingClickListener(RideBiddingView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RideBiddingPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onCloseClicked();
                }
                return;
            }
            default: {
                RideBiddingPresenter presenter = this.view.presenter;
                if (presenter != null) {
                    presenter.onNewOfferButtonClicked();
                }
                return;
            }
        }
    }
}
