/*
 * Routes a click on a bid offer row to one of the holder's two callbacks and passes it the bound
 * item's id; the action code fixed at construction picks the callback.
 */
package app.ride.bidding2;

import android.view.View;

import sellanor.SellaNorModel;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final SellaNorModel item;
    public final BiddingOfferViewHolder holder;

    public ItemClickListener(BiddingOfferViewHolder holder, SellaNorModel item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // 0 is the accept button; any other value is the holder's second button.
        switch (this.action) {
            case 0:
                // The callbacks are read from the holder at click time, so a callback replaced
                // after binding is still the one used.
                this.holder.getOnAcceptBidOfferBtnClicked().invoke(this.item.getId());
                return;
            default:
                this.holder.getOnRejectBidOfferBtnClicked().invoke(this.item.getId());
                return;
        }
    }
}
