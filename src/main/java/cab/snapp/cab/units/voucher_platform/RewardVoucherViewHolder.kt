/*
 * Binds a reward voucher into the shared voucher item layout on top of the base holder's binding.
 * bind runs the base binding first, then chooses between the scratch label and the copy area by
 * isReached, and fills the stepper with one localized number and one ordinal caption per target
 * step. The overridden hooks pick chip text and title from the same isReached flag. Every method
 * casts the Voucher to RewardVoucher, so a voucher of any other type throws ClassCastException.
 */
package cab.snapp.cab.units.voucher_platform

import cab.tallano.cab.R
import cab.snapp.cab.databinding.VoucherItemBinding
import cab.tallano.core.data.model.RewardVoucher
import cab.tallano.core.data.model.Voucher
import cab.tallano.cab.units.voucher_platform.BaseVoucherViewHolder
import voucher.injection.VoucherAdapter
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.gone
import cab.snapp.extensions.toOrdinalBasedOnCurrentLocale
import app.ui.extensions.visible
import com.google.android.material.chip.Chip

class RewardVoucherViewHolder(binding: VoucherItemBinding, copyClickListener: VoucherAdapter.CopyClickAction) : BaseVoucherViewHolder(binding, copyClickListener) {

    override fun bind(voucherInfo: Voucher, action: VoucherAdapter.CopyClickAction?) {
        super.bind(voucherInfo, action)

        val info = voucherInfo as RewardVoucher

        // Reached vouchers expose the copy area, while unreached ones show only the scratch label.
        if (info.isReached) {
            binding.voucherItemScratchTv.gone()
            binding.itemVoucherCopyArea.visible()
        } else {
            binding.voucherItemScratchTv.visible()
            binding.itemVoucherCopyArea.gone()
        }

        val progress = info.progress
        val target = info.target
        binding.itemVoucherStepper.visible()

        // Gives the labels 1 to target in locale digits. A target of zero or less makes both lists
        // empty.
        val rideAmounts = (1..target).map { i ->
            i.toString().changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context)
        }
        // Builds one ordinal caption per step from ride_number_ordinal, so target 3 gives three
        // captions.
        val ridesOrdinal = (1..target.toLong()).map { i ->
            itemView.context.getString(R.string.ride_number_ordinal).format(i.toOrdinalBasedOnCurrentLocale(itemView.context))
        }
        // Passes progress shifted up by one, so progress 2 is sent as 3.
        binding.itemVoucherStepper.applyInfo(progress + 1, rideAmounts, ridesOrdinal)
    }

    override fun bindInfoChipGroup(voucherInfo: Voucher) {
        // Clearing first keeps a recycled holder from keeping chips left over from the previous
        // voucher.
        binding.itemVoucherInfoCg.removeAllViews()

        if ((voucherInfo as RewardVoucher).isReached) {
            voucherInfo.timeToUse?.let {
                // Splits on '#' and skips blank parts, so "a##b" gives the chips "a" and "b". A
                // null timeToUse adds none.
                it.split(Regex("#")).filterNot { s -> s.isBlank() }.forEach { t ->
                    val chip = Chip(itemView.context)
                    chip.text = t
                    chip.isCloseIconVisible = false
                    chip.isClickable = false
                    binding.itemVoucherInfoCg.addView(chip)
                }
            }
        } else {
            // Unreached vouchers build their chips the same way, but from timeToTarget.
            voucherInfo.timeToTarget?.let {
                it.split(Regex("#")).filterNot { s -> s.isBlank() }.forEach { t ->
                    val chip = Chip(itemView.context)
                    chip.text = t
                    chip.isCloseIconVisible = false
                    chip.isClickable = false
                    binding.itemVoucherInfoCg.addView(chip)
                }
            }
        }
    }

    override fun bindScratchTv(voucherInfo: Voucher) {
        // bind's own isReached check runs after super.bind and can hide this label again.
        binding.voucherItemScratchTv.visible()
    }

    override fun bindTitle(voucherInfo: Voucher) {
        // A reached voucher shows its content as the title; otherwise its title is shown.
        if ((voucherInfo as RewardVoucher).isReached) {
            binding.itemVoucherTitleTv.text = voucherInfo.content
        } else {
            binding.itemVoucherTitleTv.text = voucherInfo.title
        }
    }
}
