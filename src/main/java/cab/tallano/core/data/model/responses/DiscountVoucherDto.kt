package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.VoucherKt

/** A discount voucher of the voucher centre. */
class DiscountVoucherDto : BaseVoucherItemDto(VoucherKt.DISCOUNT_VOUCHER_TYPE)
