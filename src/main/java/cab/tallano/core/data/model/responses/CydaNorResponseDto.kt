package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.annotations.PromotionModel
import cab.tallano.core.data.model.annotations.VcCategoryModel
import cab.tallano.core.data.model.annotations.VcCompoundVoucherModel
import cab.tallano.core.data.model.annotations.VcDiscountVoucherModel
import cab.tallano.core.data.model.annotations.VcRegularVoucherModel
import cab.tallano.core.data.model.annotations.VcRewardVoucherModel
import com.google.gson.annotations.SerializedName

/**
 * A class for holding all type of vouchers and category of vouchers.
 */
data class CydaNorResponseDto(
    @VcCategoryModel
    @SerializedName("categories")
    val categories: List<VoucherCategoryDto> = emptyList(),
    @VcRegularVoucherModel
    @SerializedName("items")
    val regularVouchers: List<RegularVoucherDto> = emptyList(),
    @VcCompoundVoucherModel
    @SerializedName("compounds")
    val compoundVouchers: List<CompoundVoucherDto> = emptyList(),
    @VcDiscountVoucherModel
    @SerializedName("discounts")
    val discountVouchers: List<DiscountVoucherDto> = emptyList(),
    @VcRewardVoucherModel
    @SerializedName("rewards")
    val rewardVoucher: List<RewardVoucherDto> = emptyList(),
    @PromotionModel
    @SerializedName("promotion_message")
    val promotions: List<PromotionDto>? = null
) : BaseResponse()
