/*
 * A Gson-mapped voucher category with id, title, enabled flag, optional selected and deselected
 * icons, and two optional empty-state payloads keyed to different JSON names.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class VoucherCategoryDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("selected_icon") val selectedIcon: String? = null,
    @SerializedName("deselected_icon") val deselectedIcon: String? = null,
    @SerializedName("promotion_center_empty_state") val cydaNorEmptyStateData: EmptyStateDataDto? = null,
    @SerializedName("promotion_list_empty_state") val promotionListEmptyStateData: EmptyStateDataDto? = null
)
