/*
 * Gson model of one first-format recommendation entry: an id and type, plus an optional ride type,
 * track id, icon and one nested RideInfoDto.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

data class RideRecommendV1DetailDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("ride_type")
    val rideType: String?,

    @SerializedName("track_id")
    val trackId: String?,

    @SerializedName("icon_url")
    val iconUrl: String?,

    @SerializedName("ride")
    val ride: RideInfoDto?,
) : BaseResponse(), DeeplinkTarget
