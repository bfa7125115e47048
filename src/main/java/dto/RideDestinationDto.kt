/*
 * Carries a ride destination from a JSON response, with latitude and longitude kept as strings,
 * and is both a BaseResponse and a DeeplinkTarget.
 */
package dto

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import model.DeeplinkTarget

/**
 * A plain class rather than a data class, so it gets no generated copy or componentN functions.
 */
class RideDestinationDto(
    @SerializedName("ride_type") val rideType: String?,
    @SerializedName("destination_address") val destinationAddress: String?,
    @SerializedName("destination_lat") val destinationLat: String?,
    @SerializedName("destination_long") val destinationLong: String?,
    @SerializedName("ride_id") val rideId: String,
    @SerializedName("track_id") val trackId: String?,
    @SerializedName("icon_url") val iconUrl: String?
) : BaseResponse(), DeeplinkTarget
