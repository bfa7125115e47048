/*
 * One voucher category parsed from JSON by Gson, with a title, an enabled flag, and icons for its
 * selected and deselected states.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class VoucherCategoryResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("selected_icon") val selectedIcon: String,
    @SerializedName("deselected_icon") val deselectedIcon: String
)
