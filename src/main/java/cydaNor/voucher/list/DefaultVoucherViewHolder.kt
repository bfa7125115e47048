/*
 * Voucher row holder that adds nothing to VoucherViewHolder and passes the binding and button-type
 * chooser straight through.
 */
package cydaNor.voucher.list

import app.promotion.VoucherItem
import promotion.binding.ItemVouchersBinding

class DefaultVoucherViewHolder(
    binding: ItemVouchersBinding,
    getActionButtonType: (VoucherItem) -> ActionButtonType
) : VoucherViewHolder(binding, getActionButtonType)
