/*
 * Gson model of one second-format entry, which holds a list of RideDestinationDto under "rides"
 * instead of a single nested ride.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class RideRecommendV2DetailDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("rides")
    val rides: List<RideDestinationDto>? = emptyList(),
) : BaseResponse(), DeeplinkTarget
