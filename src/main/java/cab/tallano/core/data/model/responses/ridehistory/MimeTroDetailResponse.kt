/*
 * Gson fills this response with the details of one past ride. It holds the origin, the destination
 * and an optional extra destination, and the start time as both a timestamp and preformatted text.
 * It also holds a lower and upper price estimate, friend booking fields and display rows. It
 * extends BaseResponse.
 */
package cab.tallano.core.data.model.responses.ridehistory

import cab.tallano.core.data.model.Options
import cab.tallano.core.data.model.RideHistoryDetailRow
import cab.tallano.core.data.model.RideHistoryInfoCoordinateData
import cab.tallano.core.data.model.RideHistoryInfoServiceTypeData
import com.google.gson.annotations.SerializedName
import app.error.model.BaseResponse

/**
 * Some JSON keys differ from the property names; for example, price_estimation_failure_text is
 * read into notPredictedPriceText. Callers must null-check the nullable fields before use:
 * extraDestination, friendName, friendPhone, options, rows and serviceType.
 */
data class MimeTroDetailResponse(
    @SerializedName("destination") val destination: RideHistoryInfoCoordinateData,
    @SerializedName("estimated_price_lower_bound") val estimatedPriceLowerBound: Long,
    @SerializedName("estimated_price_upper_bound") val estimatedPriceUpperBound: Long,
    @SerializedName("extra_destination") val extraDestination: RideHistoryInfoCoordinateData?,
    @SerializedName("formatted_start_time") val formattedStartTime: String,
    @SerializedName("friend_name") val friendName: String?,
    @SerializedName("friend_phone") val friendPhone: String?,
    @SerializedName("id") val id: Long,
    @SerializedName("is_for_friend") val isForFriend: Boolean,
    @SerializedName("map_url") val mapUrl: String,
    @SerializedName("options") val options: Options?,
    @SerializedName("origin") val origin: RideHistoryInfoCoordinateData,
    @SerializedName("price_estimation_failure_text") val notPredictedPriceText: String,
    @SerializedName("rows") val rows: List<RideHistoryDetailRow>?,
    @SerializedName("service_type") val serviceType: RideHistoryInfoServiceTypeData?,
    @SerializedName("start_timestamp") val startTimestamp: Long,
    @SerializedName("state") val state: Int,
    @SerializedName("title") val title: String
) : BaseResponse()
