package cab.tallano.core.data.model

import cab.tallano.core.data.model.tipping.TipsStatusInfo
import com.google.gson.annotations.SerializedName

/**
 * A past or scheduled ride as the ride history gives it: where it went, with which service and
 * options, its driver, its price, rating, tip and receipt. The history mappers build it from a
 * scheduled ride's list item or details (origin, addresses, service type, options, rows and the
 * scheduled ride); the readers name those mineTia, serviceTypeData and mireVikInfo. The ride history's
 * list shows the current ride among them, built from its ride information (price, id, state, preview).
 */
class RideHistoryInfo(
    origin: RideHistoryInfoCoordinateData = RideHistoryInfoCoordinateData(),
    originAddress: String? = null,
    destination: RideHistoryInfoCoordinateData = RideHistoryInfoCoordinateData(),
    destinationAddress: String? = null,
    serviceType: RideHistoryInfoServiceTypeData? = null,
    title: String? = null,
    mapUrl: String? = null,
    options: Options? = null,
    isForFriend: Boolean = false,
    rows: List<RideHistoryDetailRow>? = null,
    scheduledRide: MireVikInfo? = null,
    finalPrice: Double = 0.0,
    rideId: String? = null,
    currentRideStatus: Int = -1,
    formattedRidePreview: String? = null,
    formattedFinalPrice: String? = null,
    isDelivery: Boolean = false,
    isSharedRide: Boolean = false,
) {
    @SerializedName("origin")
    val origin: RideHistoryInfoCoordinateData = origin

    @SerializedName("origin_formatted_address")
    val originFormattedAddress: String? = originAddress

    @SerializedName("destination")
    val destination: RideHistoryInfoCoordinateData = destination

    @SerializedName("destination_formatted_address")
    val destinationFormattedAddress: String? = destinationAddress

    @SerializedName("service_type")
    val serviceTypeData: RideHistoryInfoServiceTypeData? = serviceType

    @SerializedName("title")
    val title: String? = title

    @SerializedName("map_url")
    val mapUrl: String? = mapUrl

    @SerializedName("options")
    val mineTia: Options? = options

    @SerializedName("is_for_friend")
    val isForFriend: Boolean = isForFriend

    @SerializedName("rows")
    val rows: List<RideHistoryDetailRow>? = rows

    @SerializedName("scheduled_ride")
    val mireVikInfo: MireVikInfo? = scheduledRide

    @SerializedName("human_readable_id")
    val humanReadableID: String? = rideId

    val rideId: String? get() = humanReadableID

    @SerializedName("latest_ride_status")
    val lastestRideStatus: Int = currentRideStatus

    val currentRideStatus: Int get() = lastestRideStatus

    @SerializedName("formatted_ride_preview")
    val formattedRidePreview: String? = formattedRidePreview

    /** When the ride was made, as the server writes it; the current ride's is its start time (its preview). */
    @SerializedName("created_at")
    val createdAt: String? = formattedRidePreview

    @SerializedName("formatted_final_price")
    val formattedFinalPrice: String? = formattedFinalPrice

    @SerializedName("is_shared_ride")
    val isSharedRide: Boolean = isSharedRide

    @SerializedName("is_canceled")
    val isRideCanceled: Boolean = false

    @SerializedName("is_delivery")
    val isDelivery: Boolean = isDelivery

    @SerializedName("vehicle_model")
    val vehicleModel: String? = null

    @SerializedName("driver_name")
    val driverName: String? = null

    @SerializedName("driver_photo_url")
    val driverPhotoUrl: String? = null

    @SerializedName("final_price")
    val finalPrice: Double = finalPrice

    @SerializedName("has_rated")
    val hasRated: Boolean = false

    @SerializedName("rate")
    val rate: Int = 0

    @SerializedName("is_rating_available")
    val isRatingAvailable: Boolean = false

    @SerializedName("tips_status")
    var tipsStatus: TipsStatusInfo? = null

    @SerializedName("receipt_link")
    val receiptLink: String? = null

    @SerializedName("can_submit_sos_request")
    val canSubmitSOSRequest: Boolean? = null
}
