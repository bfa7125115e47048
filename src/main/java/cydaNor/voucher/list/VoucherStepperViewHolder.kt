/*
 * Voucher row holder that runs the base bind and then drives a stepper for compound vouchers. It
 * first sets the stepper's enabled state from the item. When compound details exist, it fills the
 * stepper with the current step index and the title and subtitle lists, with their digits
 * converted for the current locale. Otherwise it hides the stepper.
 */
package cydaNor.voucher.list

import app.promotion.CompoundVoucher
import app.promotion.VoucherItem
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.gone
import app.ui.extensions.visible
import promotion.binding.ItemVouchersBinding

class VoucherStepperViewHolder(
    binding: ItemVouchersBinding,
    getActionButtonType: (VoucherItem) -> ActionButtonType
) : VoucherViewHolder(binding, getActionButtonType) {
    override fun bind(voucherInfo: VoucherItem) {
        super.bind(voucherInfo)
        binding.itemVoucherStepper.isEnabled = voucherInfo.isEnabled
        // This cast throws ClassCastException for any item that is not a CompoundVoucher, so this
        // holder must only receive compound vouchers.
        val voucher = voucherInfo as CompoundVoucher
        val compoundDetails = voucher.getCompoundDetails()
        val stepIndex = voucher.currentStep()
        val titles = voucher.titleList()
        val subtitles = voucher.subtitleList()
        if (!compoundDetails.isNullOrEmpty()) {
            binding.itemVoucherStepper.visible()
            binding.itemVoucherStepper.applyInfo(
                stepIndex,
                titles.map { it.changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context) },
                subtitles.map { it.changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context) }
            )
        } else {
            // Setting gone() explicitly keeps a stepper made visible by an earlier bind of this
            // holder from staying on screen.
            binding.itemVoucherStepper.gone()
        }
    }
}
