/*
 * Voucher row whose title shows the voucher's title field as it is, instead of the base's
 * locale-converted content. Every other part binds as in the base.
 */
package cab.tallano.cab.units.voucher_platform

import voucher.injection.VoucherAdapter
import cab.snapp.cab.databinding.VoucherItemBinding
import cab.tallano.core.data.model.Voucher

class DiscountVoucherViewHolder(binding: VoucherItemBinding, copyClickListener: VoucherAdapter.CopyClickAction) :
    BaseVoucherViewHolder(binding, copyClickListener) {

    override fun bindTitle(voucherInfo: Voucher) {
        binding.itemVoucherTitleTv.text = voucherInfo.title
    }
}
