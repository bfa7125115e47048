/*
 * Voucher response extending GeneralVoucherResponse. pageTitle falls back to empty, but regulars
 * has no default.
 */
package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.RegularVoucher
import com.google.gson.annotations.SerializedName

data class ActiveVouchers(
    @SerializedName("page_title")
    val pageTitle: String = "",
    @SerializedName("regulars")
    val regulars: List<RegularVoucher>,
) : GeneralVoucherResponse()
