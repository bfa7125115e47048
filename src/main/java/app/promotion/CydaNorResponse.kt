/*
 * Turns the voucher-center response DTO into app models by wrapping each list element in its
 * matching class.
 */
package app.promotion

import cab.tallano.core.data.model.responses.CompoundVoucherDto
import cab.tallano.core.data.model.responses.DiscountVoucherDto
import cab.tallano.core.data.model.responses.CydaNorResponseDto
import cab.tallano.core.data.model.responses.RegularVoucherDto
import cab.tallano.core.data.model.responses.RewardVoucherDto
import cab.tallano.core.data.model.responses.VoucherCategoryDto

/**
 * Every list defaults to empty, so a default-built instance has no items; only promotions is
 * nullable.
 */
data class CydaNorResponse(
    val categories: List<VoucherCategory> = emptyList(),
    val regularVouchers: List<RegularVoucherItem> = emptyList(),
    val compoundVouchers: List<CompoundVoucher> = emptyList(),
    val discountVouchers: List<DiscountVoucher> = emptyList(),
    val rewardVoucher: List<RewardVoucherItem> = emptyList(),
    val promotions: List<PromotionItem>? = null
) {
    /**
     * Each DTO list is mapped element by element through a wrapper constructor. When the DTO has
     * no promotions, promotions stays null instead of becoming empty, so callers can tell "absent"
     * from "none".
     */
    constructor(dto: CydaNorResponseDto) : this(
        dto.categories.map(::VoucherCategory),
        dto.regularVouchers.map(::RegularVoucherItem),
        dto.compoundVouchers.map(::CompoundVoucher),
        dto.discountVouchers.map(::DiscountVoucher),
        dto.rewardVoucher.map(::RewardVoucherItem),
        dto.promotions?.map(::PromotionItem)
    )
}
