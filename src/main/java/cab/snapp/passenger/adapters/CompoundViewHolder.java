/*
 * Binds one compound reward to a card row: title, promotion code, description, usable time, a step
 * progress bar for its states, and click handlers for copying the code and opening more info. Null
 * text values are set to empty so recycled rows do not keep old content. Clicks are handed to
 * RewardAdapter callbacks tagged with the compound type, and a null callback turns a click into a
 * no-op.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.Compound;
import cab.tallano.passenger.data.models.CompoundState;
import cab.tallano.snappuikit_old.TallanoHorizontalStepProgressBar;

import java.util.ArrayList;
import java.util.List;

public final class CompoundViewHolder extends RecyclerView.ViewHolder {
    /**
     * Compared with the index of the last state (size minus one), not the number of states, so it
     * applies from five states upward.
     */
    public static int MAX_STATE_NUMBER_TO_NOT_SHOWING_CURRENT_STEP_TITLE = 4;
    AppCompatTextView compoundVoucherTitle;
    TallanoHorizontalStepProgressBar progress;
    AppCompatTextView moreInfoTv;
    AppCompatImageView moreInfoGiftIv;
    AppCompatTextView compoundDesc;
    AppCompatTextView compoundCode;
    AppCompatTextView copyCompoundVoucher;
    AppCompatTextView compoundUsableTime;

    public CompoundViewHolder(View itemView) {
        super(itemView);
        compoundVoucherTitle = itemView.findViewById(R.id.item_compound_title_tv);
        progress = itemView.findViewById(R.id.item_compound_step_progress);
        moreInfoTv = itemView.findViewById(R.id.item_compound_more_info_tv);
        moreInfoGiftIv = itemView.findViewById(R.id.item_compound_gift_iv);
        compoundDesc = itemView.findViewById(R.id.item_compound_desc_tv);
        compoundCode = itemView.findViewById(R.id.item_compound_code_tv);
        copyCompoundVoucher = itemView.findViewById(R.id.item_compound_copy_tv);
        compoundUsableTime = itemView.findViewById(R.id.item_compound_usable_time_tv);
    }

    public void bind(Compound compound, Context context, RewardAdapter.CopyClickAction copyClickAction,
                     RewardAdapter.MoreInfoClickAction moreInfoClickAction) {
        if (compound.getTitle() != null) {
            compoundVoucherTitle.setText(compound.getTitle());
        } else {
            compoundVoucherTitle.setText("");
        }

        if (compound.getPromotionCode() != null) {
            compoundCode.setText(compound.getPromotionCode());
        } else {
            compoundCode.setText("");
        }

        if (compound.getContent() != null) {
            compoundDesc.setText(compound.getContent());
        } else {
            compoundDesc.setText("");
        }

        if (compound.getUsableTime() != null) {
            // The backend divider is swapped for the view divider before the text is turned into a
            // styled span.
            compoundUsableTime.setText(RewardViewHolder.getTimeToUseSpannable(context, compound.getUsableTime().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER)));
        } else {
            compoundUsableTime.setText("");
        }

        // currentStepPosition becomes the index of the last active state, or stays 0 if none is
        // active. Titles are built in the same pass, so a state before the active one is compared
        // with the value known so far. Example: 6 states, index 4 active, totalState 5 meets the
        // threshold of 4; at index 4 the position becomes 4 and 4 + 1 equals 5, so that state's
        // title is blanked while the others keep theirs.
        List<CompoundState> states = compound.getCompoundDetails();
        if (states != null && states.size() > 0) {
            int totalState = states.size() - 1;
            List<String> stateTitles = new ArrayList<>();
            int currentStepPosition = 0;
            for (CompoundState state : states) {
                if (state.isActive()) {
                    currentStepPosition = states.indexOf(state);
                }
                boolean isCurrentStep = states.indexOf(state) == currentStepPosition;
                boolean isTwoLastStep = (currentStepPosition + 1) == totalState;
                boolean isMoreInfoShowingStepTitle = totalState >= MAX_STATE_NUMBER_TO_NOT_SHOWING_CURRENT_STEP_TITLE;
                boolean isNeedHideCurrentTitle = isCurrentStep && isTwoLastStep && isMoreInfoShowingStepTitle;
                if (isNeedHideCurrentTitle) {
                    stateTitles.add("");
                } else {
                    stateTitles.add(state.getTitle() != null ? state.getTitle() : "");
                }
            }
            // Passes the active step index, the total state count and one title per state, blank
            // or not.
            progress.setValue(currentStepPosition, states.size(), stateTitles);
            progress.setVisibility(View.VISIBLE);
        } else {
            progress.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so each lambda captures the compound now shown; a
        // missing promotion code sends nothing.
        copyCompoundVoucher.setOnClickListener(view -> {
            if (copyClickAction == null) {
                return;
            }
            if (compound.getPromotionCode() != null) {
                copyClickAction.onClick(compound.getPromotionCode(), RewardAdapter.COMPOUND_TYPE);
            }
        });

        moreInfoTv.setOnClickListener(view -> {
            onMoreInfoClicked(compound, RewardAdapter.COMPOUND_TYPE, moreInfoClickAction);
        });


        moreInfoGiftIv.setOnClickListener(view -> {
            onMoreInfoClicked(compound, RewardAdapter.COMPOUND_TYPE, moreInfoClickAction);
        });
    }

    /**
     * Shared by the more-info text and the gift icon so both send the same object and type.
     */
    private static void onMoreInfoClicked(Object object, int type, RewardAdapter.MoreInfoClickAction action) {
        if (action == null) {
            return;
        }
        action.onClick(object, type);
    }
}
