/*
 * Shows one reward as a RecyclerView row. The constructor looks up each child view once, and bind
 * fills them from a Reward. bind also sets which views are visible from whether the reward is
 * reached, sets the progress bar from progress and target, and attaches click listeners that pass
 * the reward or its code to callbacks given by RewardAdapter. getTimeToUseSpannable greys the
 * first "|" in a label; bind uses it for the usable-time text and repeats the same styling inline
 * for the done-ride label. Either callback may be null, in which case clicks do nothing.
 */
package cab.snapp.passenger.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cab.tallano.passenger.R;
import cab.tallano.passenger.data.models.Reward;
import cab.tallano.passenger.helpers.LocaleHelper;
import cab.tallano.snappuikit_old.TallanoHorizontalProgressBar;

/**
 * Keeps view references found once in the constructor, so each later bind reuses them instead of
 * searching the row again.
 */
public final class RewardViewHolder extends RecyclerView.ViewHolder {
    TallanoHorizontalProgressBar rewardsProgress;
    AppCompatTextView rideNumberToGetReward;
    AppCompatTextView doneRideNumber;
    AppCompatImageView checkIv;
    AppCompatTextView moreInfoTv;
    AppCompatImageView moreInfoGiftIv;
    AppCompatTextView rewardDesc;
    AppCompatTextView rewardCode;
    AppCompatTextView copyVoucher;
    AppCompatImageView rewardScratchIv;
    AppCompatTextView rewardUsableTime;

    public RewardViewHolder(View rowView) {
        super(rowView);
        rideNumberToGetReward = rowView.findViewById(R.id.item_reward_ride_number_to_get_reward_tv);
        rewardsProgress = rowView.findViewById(R.id.get_reward_progress);
        doneRideNumber = rowView.findViewById(R.id.item_reward_done_ride_number_tv);
        checkIv = rowView.findViewById(R.id.item_reward_check_icon_iv);
        moreInfoTv = rowView.findViewById(R.id.item_reward_more_info_tv);
        moreInfoGiftIv = rowView.findViewById(R.id.item_reward_gift_iv);
        rewardDesc = rowView.findViewById(R.id.item_reward_desc_tv);
        rewardCode = rowView.findViewById(R.id.item_reward_code_tv);
        copyVoucher = rowView.findViewById(R.id.item_reward_copy_tv);
        rewardScratchIv = rowView.findViewById(R.id.item_reward_scratch);
        rewardUsableTime = rowView.findViewById(R.id.item_reward_usable_time_tv);
    }

    public final void bind(final Reward reward, Context context, final RewardAdapter.CopyClickAction copyClickAction,
              final RewardAdapter.MoreInfoClickAction moreInfoClickAction) {
        // A null title, label, code, content or usable time clears that view, so a recycled row
        // keeps nothing of the reward it showed before.
        if (reward.getTitle() != null) {
            rideNumberToGetReward.setText(reward.getTitle());
        } else {
            rideNumberToGetReward.setText(null);
        }
        if (reward.getTimeToTargetLabel() != null) {
            // The backend divider is replaced with the view divider before the first "|" is found.
            // setSpan needs a valid index, so the label must contain "|" after the replacement.
            final String doneRideTime = reward.getTimeToTargetLabel().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER);
            final int dividerIndex = doneRideTime.indexOf("|");

            final SpannableString span = new SpannableString(doneRideTime);
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(cab.tallano.passenger.play.R.color.platin_gray)), dividerIndex, dividerIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Besides the grey divider, the label's first character gets its own colour.
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(cab.tallano.passenger.play.R.color.reward_done_ride_num_color)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            doneRideNumber.setText(span);
        } else {
            doneRideNumber.setText(null);
        }
        if (reward.getRewardCode() != null) {
            rewardCode.setText(reward.getRewardCode());
        } else {
            rewardCode.setText(null);
        }
        if (reward.getContent() != null) {
            // Digits in the content are converted for the current locale before display.
            rewardDesc.setText(LocaleHelper.changeNumbersBasedOnCurrentLocale(reward.getContent()));
        } else {
            rewardDesc.setText(null);
        }
        if (reward.getTimeToUseLabel() != null) {
            rewardUsableTime.setText(getTimeToUseSpannable(context, reward.getTimeToUseLabel().replace(RewardAdapter.BACKEND_TEXT_DIVIDER_CHARACTER, RewardAdapter.VIEW_TEXT_DIVIDER)));
        } else {
            rewardUsableTime.setText(null);
        }
        // A reached reward shows the check icon, the code and the copy action, and hides the
        // scratch image. An unreached one shows only the scratch image of these four, so the code
        // stays hidden until the reward is reached.
        if (reward.isReached()) {
            checkIv.setVisibility(View.VISIBLE);
            rewardScratchIv.setVisibility(View.GONE);

            rewardCode.setVisibility(View.VISIBLE);
            copyVoucher.setVisibility(View.VISIBLE);
        } else {
            checkIv.setVisibility(View.GONE);
            rewardScratchIv.setVisibility(View.VISIBLE);

            rewardCode.setVisibility(View.GONE);
            copyVoucher.setVisibility(View.GONE);
        }

        final int progress = reward.getProgress();

        final int target = reward.getTarget();
        // A zero target is skipped to avoid dividing by zero.
        if (target != 0) {
            // Integer division truncates, so progress moves in whole steps of 100/target: target 3
            // and progress 2 give 33 * 2 = 66. When progress equals target the bar is set to 100,
            // because target 7 would otherwise give 14 * 7 = 98.
            if (target == progress) {
                rewardsProgress.setProgress(100);
            } else {
                rewardsProgress.setProgress((100 / target) * progress);
            }
        }

        // The code is read again at click time. Nothing is sent when the callback or the code is
        // null.
        copyVoucher.setOnClickListener(v -> {
            if (copyClickAction == null) return;
            if (reward.getRewardCode() != null) {
                copyClickAction.onClick(reward.getRewardCode(), RewardAdapter.REWARD_TYPE);
            }
        });
        // Both the text and the gift icon call the same callback with the whole reward as the
        // item.
        moreInfoTv.setOnClickListener(view -> onMoreInfoClicked(reward, RewardAdapter.REWARD_TYPE, moreInfoClickAction));
        moreInfoGiftIv.setOnClickListener(view -> onMoreInfoClicked(reward, RewardAdapter.REWARD_TYPE, moreInfoClickAction));
    }

    /**
     * Greys only the first "|" in the text. The text must contain one, because indexOf returns -1
     * otherwise and setSpan rejects that start index.
     */
    public static SpannableString getTimeToUseSpannable(Context context, String timeText) {
        final int dividerIndex = timeText.indexOf("|");
        final SpannableString span = new SpannableString(timeText);
        span.setSpan(new ForegroundColorSpan(context.getResources().getColor(cab.tallano.passenger.play.R.color.platin_gray)), dividerIndex, dividerIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Shared by both more-info views. A null callback turns the click into a no-op.
     */
    private static void onMoreInfoClicked(Object item, int type, RewardAdapter.MoreInfoClickAction clickAction) {
        if (clickAction == null) {
            return;
        }
        clickAction.onClick(item, type);
    }
}
