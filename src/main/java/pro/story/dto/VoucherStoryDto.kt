package pro.story.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO class representing a voucher story.
 *
 * @property voucherCode The code of the voucher.
 */
data class VoucherStoryDto(@SerializedName("voucher_code") val voucherCode: String?)
