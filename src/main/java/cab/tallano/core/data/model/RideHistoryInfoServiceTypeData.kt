package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The service type of a past ride, as the ride history gives it.
 */
data class RideHistoryInfoServiceTypeData(
    @SerializedName("type")
    val type: Int = 1,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("photo_url")
    val photoUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("category")
    val category: String = "",
)
