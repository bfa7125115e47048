/*
 * Adapter for a mixed list of rewards, discounts and compound items, each held in a RewardsModel
 * wrapper. The wrapper's type number picks both the layout and the holder class. onBindViewHolder
 * casts the wrapped data to the matching model and passes it to that holder's bind, together with
 * the current copy and more-info callbacks. The public constants are shared with the holders,
 * which tag their callbacks with the type and reformat divider text.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.ViewExtensionsKt;
import cab.tallano.passenger.data.models.Compound;
import cab.tallano.passenger.data.models.Discount;
import cab.tallano.passenger.data.models.Reward;
import cab.tallano.passenger.data.models.RewardsModel;
import cab.tallano.passenger.play.R;

import java.util.ArrayList;

public final class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CopyClickAction copyClickAction;
    private MoreInfoClickAction moreInfoClickAction;
    /**
     * These type codes match RewardsModel.getType values. Any value other than REWARD_TYPE or
     * DISCOUNT_TYPE is treated as compound in both onCreateViewHolder and onBindViewHolder.
     */
    public static int REWARD_TYPE = 0;
    public static int DISCOUNT_TYPE = 1;
    public static int COMPOUND_TYPE = 2;
    /**
     * Holders replace each occurrence of this character in backend text with VIEW_TEXT_DIVIDER
     * before showing it.
     */
    public static String BACKEND_TEXT_DIVIDER_CHARACTER = "#";
    public static String VIEW_TEXT_DIVIDER = "  | ";

    public final CopyClickAction getCopyClickAction() {
        return copyClickAction;
    }

    /**
     * Holders capture the callback when they are bound, so a change here reaches only rows bound
     * afterwards. The same holds for the more-info setter.
     */
    public final void setCopyClickAction(CopyClickAction copyClickAction) {
        this.copyClickAction = copyClickAction;
    }

    public final MoreInfoClickAction getMoreInfoClickAction() {
        return moreInfoClickAction;
    }

    public final void setMoreInfoClickAction(MoreInfoClickAction moreInfoClickAction) {
        this.moreInfoClickAction = moreInfoClickAction;
    }

    /**
     * The list is held by reference, and getItems returns this same list. Changes made through it
     * appear only after a notify call.
     */
    private ArrayList<RewardsModel> rewardsList;

    public RewardAdapter(ArrayList<RewardsModel> items) {
        rewardsList = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == REWARD_TYPE) {
            View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_reward, parent, false);
            return new RewardViewHolder(view);

        } else if (viewType == DISCOUNT_TYPE) {
            View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_discount, parent, false);
            return new DiscountViewHolder(view);
        } else {
            View view = ViewExtensionsKt.inflate(parent.getContext(), R.layout.item_compound, parent, false);
            return new CompoundViewHolder(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        RewardsModel rewardItem = rewardsList.get(position);
        // The wrapper's type must agree with its data class, because the data is cast to Reward,
        // Discount or Compound by type alone.
        if (rewardItem.getType() == REWARD_TYPE) {
            ((RewardViewHolder) holder).bind((Reward) rewardItem.getData(), context, getCopyClickAction(), getMoreInfoClickAction());

        } else if (rewardItem.getType() == DISCOUNT_TYPE) {
            ((DiscountViewHolder) holder).bind((Discount) rewardItem.getData(), context, getCopyClickAction(), getMoreInfoClickAction());

        } else {
            ((CompoundViewHolder) holder).bind((Compound) rewardItem.getData(), context, getCopyClickAction(), getMoreInfoClickAction());
        }

    }


    @Override
    public final int getItemViewType(int position) {
        // Returning the model's own type keeps creation and binding in step: the holder created
        // for a position is the class the bind branch casts to.
        return rewardsList.get(position).getType();
    }

    public final ArrayList<RewardsModel> getItems() {
        return rewardsList;
    }

    public interface CopyClickAction {
        void onClick(String value, int type);
    }

    public interface MoreInfoClickAction {
        void onClick(Object value, int type);
    }

    @Override
    public final int getItemCount() {
        return rewardsList.size();
    }
}
