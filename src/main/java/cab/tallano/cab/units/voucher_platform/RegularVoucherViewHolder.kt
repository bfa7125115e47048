/*
 * Voucher row that uses every base bind step unchanged, with no overrides of its own.
 */
package cab.tallano.cab.units.voucher_platform

import voucher.injection.VoucherAdapter
import cab.snapp.cab.databinding.VoucherItemBinding

class RegularVoucherViewHolder(
    binding: VoucherItemBinding,
    copyClickListener: VoucherAdapter.CopyClickAction
) : BaseVoucherViewHolder(binding, copyClickListener)
