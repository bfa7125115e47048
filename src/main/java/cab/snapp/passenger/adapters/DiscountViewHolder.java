/*
 * Fills one discount row of a RecyclerView from a Discount model and wires up its taps. The
 * constructor looks up seven child views once. bind sets the title, content, code and usable-time
 * text, then calls setActionsListener. That method attaches a copy handler to the copy view and a
 * more-info handler to both the more-info text and the gift icon. Each tap goes to a callback
 * supplied through RewardAdapter and is tagged with RewardAdapter.DISCOUNT_TYPE.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.Discount;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {
    /**
     * Child views are found once in the constructor and reused on every bind, so binding a
     * recycled holder only replaces its text and listeners.
     */
    AppCompatTextView discountTitle;
    AppCompatTextView moreInfoTv;
    AppCompatImageView moreInfoGiftIv;
    AppCompatTextView discountCode;
    AppCompatTextView discountContent;
    AppCompatTextView copyDiscount;
    AppCompatTextView discountUsableTime;

    public DiscountViewHolder(View itemView) {
        super(itemView);
        discountTitle = itemView.findViewById(R.id.item_discount_title_tv);
        moreInfoTv = itemView.findViewById(R.id.item_discount_more_info_tv);
        moreInfoGiftIv = itemView.findViewById(R.id.item_discount_gift_iv);
        discountCode = itemView.findViewById(R.id.item_discount_code_tv);
        discountContent = itemView.findViewById(R.id.item_discount_content_tv);
        copyDiscount = itemView.findViewById(R.id.item_discount_copy_tv);
        discountUsableTime = itemView.findViewById(R.id.item_discount_usable_time_tv);
    }

    /**
     * A null title, content, code or label clears that view.
     */
    public final void bind(Discount discount, Context context, RewardAdapter.CopyClickAction copyClickAction, RewardAdapter.MoreInfoClickAction moreInfoClickAction) {
        if (discount.getTitle() != null) {
            discountTitle.setText(discount.getTitle());
        } else {
            discountTitle.setText(null);
        }
        if (discount.getContent() != null) {
            discountContent.setText(discount.getContent());
        } else {
            discountContent.setText(null);
        }
        if (discount.getDiscountCode() != null) {

            discountCode.setText(discount.getDiscountCode());
        } else {
            discountCode.setText(null);
        }
        if (discount.getTimeToUseLabel() != null) {
            // Each BACKEND_TEXT_DIVIDER_CHARACTER in the label is swapped for VIEW_TEXT_DIVIDER
            // before RewardViewHolder.getTimeToUseSpannable builds the shown text, so a label
            // "a#b" is passed on as "a  | b".
            discountUsableTime.setText(RewardViewHolder.getTimeToUseSpannable(context, discount.getTimeToUseLabel()
                    .replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER)));

        } else {
            discountUsableTime.setText(null);
        }
        // This runs on every bind, so the listeners of a recycled row capture this discount rather
        // than the one bound before it.
        setActionsListener(discount, copyClickAction, moreInfoClickAction);
    }

    /**
     * Both callbacks are captured as passed, and a null callback makes its tap do nothing.
     */
    public final void setActionsListener(Discount discount, RewardAdapter.CopyClickAction copyClickAction, RewardAdapter.MoreInfoClickAction moreInfoClickAction) {
        copyDiscount.setOnClickListener(view -> {
            if (copyClickAction == null) {
                return;
            }
            // The code is read again at tap time, and a tap with no code sends nothing, so the
            // copy callback is only ever given a non-null code.
            if (discount.getDiscountCode() != null) {
                copyClickAction.onClick(discount.getDiscountCode(), RewardAdapter.DISCOUNT_TYPE);
            }
        });
        // The text and the gift icon lead to the same handler, which passes the whole Discount
        // object rather than just its code.
        moreInfoTv.setOnClickListener(view -> onMoreInfoClicked(discount, RewardAdapter.DISCOUNT_TYPE, moreInfoClickAction));
        moreInfoGiftIv.setOnClickListener(view -> onMoreInfoClicked(discount, RewardAdapter.DISCOUNT_TYPE, moreInfoClickAction));
    }

    private static void onMoreInfoClicked(Object object, int itemType, RewardAdapter.MoreInfoClickAction moreInfoClickAction) {
        if (moreInfoClickAction == null) {
            return;
        }
        moreInfoClickAction.onClick(object, itemType);
    }
}
