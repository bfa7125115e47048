package app.ride.bidding2;

import android.view.View;

import sellanor.SellaNorModel;

/**
 * One listener class serves both offer buttons. action picks which callback of the holder receives
 * the bid's id.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final SellaNorModel $item;
    public final BiddingOfferViewHolder this$0;

    public ItemClickListener(BiddingOfferViewHolder this$0, SellaNorModel $item, int action) {
        this.action = action;
        this.this$0 = this$0;
        this.$item = $item;
    }

    @Override
    public final void onClick(View v) {
        // 0 is the accept button; any other value is the holder's second button.
        switch (this.action) {
            case 0:
                this.this$0.getOnAcceptBidOfferBtnClicked().invoke(this.$item.getId());
                return;
            default:
                this.this$0.getOnRejectBidOfferBtnClicked().invoke(this.$item.getId());
                return;
        }
    }
}
