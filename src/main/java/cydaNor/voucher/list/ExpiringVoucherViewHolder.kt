/*
 * Changes how a voucher's usage time is shown. A regular voucher that is about to expire gets up
 * to two chips in the info chip group: one with the end date in warning colours, and one with the
 * time to use. Other regular vouchers fall back to the base binding, and non-regular items get no
 * time chips from this holder.
 */
package cydaNor.voucher.list

import android.content.res.ColorStateList
import app.promotion.RegularVoucherItem
import app.promotion.VoucherItem
import app.cydanor.R
import app.ui.extensions.getColor
import cab.tallano.snappuikit.utils.getColorFromAttribute
import promotion.binding.ItemVouchersBinding

internal class ExpiringVoucherViewHolder(
    binding: ItemVouchersBinding,
    getActionButtonType: (VoucherItem) -> ActionButtonType
) : VoucherViewHolder(binding, getActionButtonType) {

    override fun bindTimeToUse(voucher: VoucherItem) {
        when (voucher) {
            is RegularVoucherItem -> {
                if (voucher.isAboutToExpire) {
                    voucher.usageEndTime?.usageDate?.let { date ->
                        with(createChip(voucher)) {
                            text = date

                            val color = itemView.context.getColorFromAttribute(R.attr.colorWarningWeak)
                            chipBackgroundColor = ColorStateList.valueOf(color)
                            // The stroke reuses the background colour, so the chip has no separate
                            // outline.
                            chipStrokeColor = chipBackgroundColor

                            // The text colour is set only when getColor returns a non-null value;
                            // otherwise the chip keeps its default text colour.
                            itemView.getColor(R.color.yellow_dark_3)?.let { setTextColor(it) }

                            binding.itemVoucherInfoCg.addView(this)
                        }
                    }
                    voucher.usageEndTime?.timeToUse?.let { time ->
                        with(createChip(voucher)) {
                            text = time
                            binding.itemVoucherInfoCg.addView(this)
                        }
                    }
                } else {
                    super.bindTimeToUse(voucher)
                }
            }
            else -> Unit
        }
    }
}
