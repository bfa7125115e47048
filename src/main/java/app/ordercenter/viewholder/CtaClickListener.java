/*
 * Click listener for the call-to-action button of an order preview card. It starts the button's
 * animation, then passes the captured card item and its list position to the owning view holder's
 * onCtaClick callback.
 */
package app.ordercenter.viewholder;

import android.view.View;

import app.common.kotlin.Unit;

import cab.snapp.superapp.uikit.legacy.ordercenter.OrderCenterPreviewCard;

import functions.Function2;

import ordercenter2.OrderCardTypeOne;

import ordercenter2.OrderItem;

public final class CtaClickListener implements View.OnClickListener {
    public final OrderCenterPreviewCard previewCard;
    public final OrderItemViewHolder owner;
    public final OrderCardTypeOne item;
    public final int position;

    public CtaClickListener(OrderCenterPreviewCard orderCenterPreviewCard, OrderItemViewHolder owner, OrderCardTypeOne item, int position) {
        this.previewCard = orderCenterPreviewCard;
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int defaultViewType = OrderItemViewHolder.DEFAULT_VIEW_TYPE;
        // The animation starts before the callback runs, so the button is already animating
        // whatever the callback then does.
        this.previewCard.getCtaBtn().startAnimating();
        Function2<OrderItem, Integer, Unit> onCtaClick = this.owner.onCtaClick;
        Integer boxedPosition = this.position;
        onCtaClick.invoke(this.item, boxedPosition);
    }
}
