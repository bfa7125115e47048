/*
 * Click handler for a ride-recommend card. The kind chosen at construction decides whether a click
 * expands or collapses the card. It then reports the matching event for the captured item to the
 * MainInteractor's listener.
 */
package app.common.listener;

import android.view.View;

import cab.tallano.superapp.uikit.legacy.riderecommend.RideRecommendCard;
import recommend.RecommendContent;

public final class RideRecommendClickListener implements View.OnClickListener {
    /**
     * 0 selects expand plus see-detail; every other value selects collapse plus not-confirm.
     */
    public final int kind;
    public final RideRecommendCard card;
    public final MainInteractor owner;
    public final RecommendContent.RideRecommendItem item;

    public RideRecommendClickListener(RideRecommendCard recommendView, MainInteractor parentListener, RecommendContent.RideRecommendItem recommend, int kind) {
        this.kind = kind;
        this.card = recommendView;
        this.owner = parentListener;
        this.item = recommend;
    }

    @Override
    public final void onClick(View view) {
        RecommendContent.RideRecommendItem it = this.item;
        MainInteractor owner = this.owner;
        RideRecommendCard card = this.card;
        // In both branches the card changes state before the listener is notified. Code in the
        // callback therefore already sees the card expanded or collapsed.
        switch (this.kind) {
            // kind 0: the card opens to show details and onRideRecommendSeeDetailClicked receives
            // the item.
            case 0: {
                int key = MainInteractor.KEY;
                card.expand();
                owner.listener.onRideRecommendSeeDetailClicked(it);
                return;
            }
            // Any non-zero kind closes the card and reports onRideRecommendNotConfirmClicked.
            // Nothing here fires onRideRecommendConfirmClicked.
            default: {
                int key = MainInteractor.KEY;
                card.collapse();
                owner.listener.onRideRecommendNotConfirmClicked(it);
                return;
            }
        }
    }
}
