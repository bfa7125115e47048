/*
 * Adds a step indicator to the voucher row for compound vouchers. It runs all the base bind steps
 * first, then casts the voucher to CompoundVoucher. When compoundDetails is non-empty, it shows
 * the stepper with the active step, localized step numbers and localized titles. When the details
 * are null or empty, the stepper is hidden.
 */
package cab.tallano.cab.units.voucher_platform

import voucher.injection.VoucherAdapter
import cab.snapp.cab.databinding.VoucherItemBinding
import cab.tallano.core.data.model.CompoundVoucher
import cab.tallano.core.data.model.Voucher
import cab.snapp.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.gone
import app.ui.extensions.visible

class CompoundVoucherViewHolder(binding: VoucherItemBinding, copyClickListener: VoucherAdapter.CopyClickAction) :
    BaseVoucherViewHolder(binding, copyClickListener) {

    override fun bind(voucherInfo: Voucher, action: VoucherAdapter.CopyClickAction?) {
        super.bind(voucherInfo, action)
        // The cast throws for any other Voucher type, so only CompoundVoucher items may be bound
        // to this holder.
        val compoundVoucher = voucherInfo as CompoundVoucher
        compoundVoucher.compoundDetails?.let { compoundDetails ->
            if (compoundDetails.isNotEmpty()) {
                // indexOfLast picks the last active entry, and adding one makes it 1-based. For
                // example, [active, active, inactive] gives index 1, which is step 2; with no
                // active entry, -1 becomes 0.
                val activeStepNumber = compoundDetails.indexOfLast { it.isActive }
                binding.itemVoucherStepper.visible()
                binding.itemVoucherStepper.applyInfo(
                    activeStepNumber + 1,
                    (1..compoundDetails.size).map { it.toString().changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context) },
                    compoundDetails.map { (it.title ?: "").changeNumbersBasedOnCurrentLocale(binding.itemVoucherStepper.context) }
                )
            } else {
                // Hiding the stepper on empty or null details keeps a recycled row from showing a
                // previous voucher's steps.
                binding.itemVoucherStepper.gone()
            }
        } ?: binding.itemVoucherStepper.gone()
    }
}
