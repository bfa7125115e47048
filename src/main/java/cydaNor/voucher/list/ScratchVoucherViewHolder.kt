/*
 * Binds a reward voucher row whose look depends on whether its target is reached. Once reached,
 * the copy area, the content title, the apply info and the time-to-use chips are shown. Before
 * that, the scratch label, the plain title and one chip per timeToTarget entry are shown instead.
 * Each override casts the item to RewardVoucherItem. bind runs the base binding first and then
 * fills the stepper with the item's progress and steps.
 */
package cydaNor.voucher.list

import app.promotion.RewardVoucherItem
import app.promotion.VoucherItem
import app.cydanor.R
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.gone
import app.ui.extensions.toOrdinalBasedOnCurrentLocale
import app.ui.extensions.visible
import promotion.binding.ItemVouchersBinding

class ScratchVoucherViewHolder(
        binding: ItemVouchersBinding,
        getActionButtonType: (VoucherItem) -> ActionButtonType
) : VoucherViewHolder(binding, getActionButtonType) {

    override fun bind(voucher: VoucherItem) {
        super.bind(voucher)
        // The cast throws ClassCastException for any other VoucherItem subtype, so only reward
        // vouchers, which the adapter creates for viewType 4, may be bound here.
        val rewardVoucherItem = voucher as RewardVoucherItem
        if (rewardVoucherItem.isReached) {
            binding.voucherItemScratchTv.gone()
            binding.itemVoucherCopyArea.visible()
        } else {
            binding.voucherItemScratchTv.visible()
            binding.itemVoucherCopyArea.gone()
        }
        val progress = rewardVoucherItem.progress
        val itemsList = rewardVoucherItem.itemsList()

        binding.itemVoucherStepper.visible()
        // Both lists are mapped from the same itemsList, so label i and description i describe the
        // same step. For step 3, the label is "3" in the locale's digits, and the description is
        // the ride_number_ordinal format filled with the locale's ordinal of 3.
        binding.itemVoucherStepper.applyInfo(
                progress,
                itemsList.map { i -> i.toString().changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context) },
                itemsList.map { i -> String.format(
                        itemView.context.getString(R.string.ride_number_ordinal),
                        i.toLong().toOrdinalBasedOnCurrentLocale(itemView.context)
                )}
        )
        binding.itemVoucherStepper.isEnabled = voucher.isEnabled
    }

    override fun bindApplyInfoTv(voucher: VoucherItem) {
        val actionButtonType = getActionButtonType(voucher)
        // Being disabled for the user hides the info whatever the button type. With Primary, the
        // info shows only once the target is reached. Any button type other than Secondary or
        // Primary leaves the view as it was last bound.
        if (voucher.disableForUser) {
            binding.itemVoucherApplyInfoTv.gone()
        } else if (actionButtonType == ActionButtonType.Secondary) {
            binding.itemVoucherApplyInfoTv.gone()
        } else if (actionButtonType == ActionButtonType.Primary) {
            val rewardVoucherItem = voucher as RewardVoucherItem
            if (rewardVoucherItem.isReached) {
                binding.itemVoucherApplyInfoTv.visible()
            } else {
                binding.itemVoucherApplyInfoTv.gone()
            }
        }
    }

    override fun bindScratchTv() {
        binding.voucherItemScratchTv.visible()
    }

    override fun bindTitle(voucher: VoucherItem) {
        val rewardVoucherItem = voucher as RewardVoucherItem

        if (rewardVoucherItem.isReached) {
            binding.itemVoucherTitleTv.text = rewardVoucherItem.content
        } else {
            binding.itemVoucherTitleTv.text = voucher.title
        }
    }

    override fun bindVoucherInfoChipGroup(voucher: VoucherItem) {
        // The group is cleared first because a recycled holder still carries the previous item's
        // chips.
        binding.itemVoucherInfoCg.removeAllViews()
        if (voucher.disableForUser) {
            bindBadge(voucher)
        } else {
            val rewardVoucherItem = voucher as RewardVoucherItem
            if (rewardVoucherItem.isReached) {
                super.bindTimeToUse(voucher)
            } else {
                // A null timeToTarget adds no chips and leaves the group empty. Otherwise each
                // string becomes one chip.
                rewardVoucherItem.timeToTarget?.forEach {
                    createChip(voucher).also { chip ->
                        chip.text = it
                        binding.itemVoucherInfoCg.addView(chip)
                    }
                }
            }

        }
    }
}
