/*
 * Discount voucher item built from its DTO, adding no members.
 */
package app.promotion

import cab.tallano.core.data.model.responses.DiscountVoucherDto

public class DiscountVoucher(dto: DiscountVoucherDto) : VoucherItem(dto)
