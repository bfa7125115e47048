/*
 * Gson model of one ride's endpoints, holding origin and destination addresses plus their
 * coordinates. Each coordinate is kept as a nullable string, so callers must parse latitude and
 * longitude themselves.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

/**
 * Only rideId is non-null.
 */
class RideInfoDto(

    @SerializedName("origin_address")
    val originAddress: String?,

    @SerializedName("destination_address")
    val destinationAddress: String?,

    @SerializedName("destination_lat")
    val destinationLat: String?,

    @SerializedName("destination_long")
    val destinationLong: String?,

    @SerializedName("origin_lat")
    val originLat: String?,

    @SerializedName("origin_long")
    val originLong: String?,

    @SerializedName("ride_id")
    val rideId: String,


) : BaseResponse(), DeeplinkTarget
