package cab.tallano.core.data.model

import cab.tallano.core.data.model.tipping.TipsStatusInfo
import com.google.gson.annotations.SerializedName

/**
 * A ride of the passenger's history (or the current ride shown among them): its two ends, price,
 * state, driver and vehicle, rating, receipt and tip, the scheduled-ride details of a scheduled one
 * and the options it was taken with ([mineTia]).
 * Callers that build one name its fields as the constructor does; readers use [humanReadableID]
 * for the ride's id and [lastestRideStatus] for its state.
 */
data class RideHistoryInfo(
    @SerializedName("origin")
    val origin: RideHistoryInfoCoordinateData = RideHistoryInfoCoordinateData(),
    @SerializedName("origin_formatted_address")
    val originFormattedAddress: String = "",
    @SerializedName("destination")
    val destination: RideHistoryInfoCoordinateData = RideHistoryInfoCoordinateData(),
    @SerializedName("destination_formatted_address")
    val destinationFormattedAddress: String = "",
    @SerializedName("final_price")
    val finalPrice: Double = 0.0,
    @SerializedName("human_readable_id")
    val rideId: String? = null,
    @SerializedName("latest_ride_status")
    val currentRideStatus: Int = -1,
    @SerializedName("formatted_ride_preview")
    val formattedRidePreview: String? = null,
    @SerializedName("formatted_final_price")
    val formattedFinalPrice: String? = null,
    @SerializedName("is_delivery")
    val isDelivery: Boolean = false,
    @SerializedName("is_shared_ride")
    val isSharedRide: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("driver_name")
    val driverName: String? = null,
    @SerializedName("driver_photo_url")
    val driverPhotoUrl: String? = null,
    @SerializedName("vehicle_model")
    val vehicleModel: String? = null,
    @SerializedName("map_url")
    val mapUrl: String? = null,
    @SerializedName("has_rated")
    val hasRated: Boolean = false,
    @SerializedName("rate")
    val rate: Int = 0,
    @SerializedName("receipt_link")
    val receiptLink: String? = null,
    @SerializedName("is_ride_canceled")
    val isRideCanceled: Boolean = false,
    @SerializedName("tips_status")
    val tipsStatus: TipsStatusInfo? = null,
    @SerializedName("service_type")
    val serviceTypeData: RideHistoryInfoServiceTypeData? = null,
    @SerializedName("scheduled_ride")
    val mireVikInfo: MireVikInfo? = null,
    @SerializedName("options")
    val options: Options? = null,
) {
    val mineTia: Options? get() = options
    val humanReadableID: String? get() = rideId
    val lastestRideStatus: Int get() = currentRideStatus
}
