/*
 * Holds one service type as Gson reads it from JSON, with each property bound to its JSON key by
 * @SerializedName.
 */
package cab.snapp.passenger.data.cab.price.model

import com.google.gson.annotations.SerializedName

/**
 * Only photoUrl is declared nullable, and some property names differ from their keys, such as
 * analyticsId for analytics_id.
 */
data class CabServiceTypeItemDTO(
    @SerializedName("category") val category: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("name") val name: String,
    @SerializedName("analytics_id") val analyticsId: String,
    @SerializedName("description") val description: String,
    @SerializedName("is_ride_options_enabled") val isMineTiaEnabled: Boolean,
    @SerializedName("can_use_voucher") val canUseVoucher: Boolean,
    @SerializedName("photo_url") val photoUrl: String?,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("coming_soon") val comingSoon: Boolean
)
