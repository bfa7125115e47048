/*
 * Gson-mapped wire form of one service type, read from JSON keys named in each SerializedName. It
 * carries category and type as plain ints, while CabServiceTypeItem holds a serviceTypeId and an
 * object reference back to its category.
 */
package app.cab.pricing2

import com.google.gson.annotations.SerializedName

/**
 * Property names do not always match their JSON keys, for example is_ride_options_enabled fills
 * isMineTiaEnabled, so renaming a property is harmless but changing a key string changes what is
 * read.
 */
data class CabServiceTypeItemDTO(
    @SerializedName("category")
    val category: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("analytics_id")
    val analyticsId: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("is_ride_options_enabled")
    val isMineTiaEnabled: Boolean,
    @SerializedName("can_use_voucher")
    val canUseVoucher: Boolean,
    @SerializedName("photo_url")
    val photoUrl: String?,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("coming_soon")
    val comingSoon: Boolean,
    @SerializedName("is_scheduled_ride_enabled")
    val isMireVikEnabled: Boolean,
    @SerializedName("tcv")
    val serviceTypeTcv: Int,
    @SerializedName("need_additional_information")
    val needAdditionalInfo: Boolean,
    @SerializedName("is_ride_hurry_enabled")
    val isHurryEnabled: Boolean,
    @SerializedName("is_ride_flexi_enabled")
    val isFlexiEnabled: Boolean
)
