package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A service type as the ride and its prices carry it (the older model the price mapping still
 * fills from a service type item). Callers that build one name its fields as the constructor
 * does; readers use [serviceType], [stName], [stImageURl], [stDesc] and [isMineTiaEnabled].
 */
class ServiceTypeModel(
    id: Int = 0,
    photoUrl: String? = null,
    description: String? = null,
    mineTiaEnabled: Boolean = false,
    @SerializedName("can_use_voucher")
    var canUseVoucher: Boolean = false,
    name: String? = null,
    @SerializedName("is_new")
    var isNew: Boolean = false,
    @SerializedName("enabled")
    var enabled: Boolean = true,
) {
    @SerializedName("type")
    var serviceType: Int = id

    @SerializedName("name")
    var stName: String? = name

    @SerializedName("photo_url")
    var stImageURl: String? = photoUrl

    @SerializedName("description")
    var stDesc: String? = description

    @SerializedName("is_ride_options_enabled")
    var isMineTiaEnabled: Boolean = mineTiaEnabled
}
