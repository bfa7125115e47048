package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Represents the response received when scheduling a ride.
 *
 * This class holds information about the scheduled ride, including its unique ID,
 * timestamp, estimated price, origin and destination coordinates, rules acceptance,
 * and a voucher code.
 *
 * @property acceptRules A boolean indicating whether the rules for this ride were accepted.
 * @property destLat The latitude of the destination location.
 * @property destLng The longitude of the destination location.
 * @property estimatedPrice The estimated price for the ride.
 * @property extraDestLat The latitude of the extra destination location.
 * @property extraDestLng The longitude of the extra destination location.
 * @property friendInfo Information about a friend.
 * @property id The unique identifier for the scheduled ride.
 * @property originLat The latitude of the origin location.
 * @property originLng The longitude of the origin location.
 * @property serviceType The type of service for the ride, represented as an integer.
 * @property startTimestamp The timestamp indicating when the ride is scheduled to start.
 * @property voucherCode The voucher code associated with the ride.
 */
data class MireVikResponse(
    @SerializedName("accept_rules") val acceptRules: Boolean,
    @SerializedName("dest_lat") val destLat: String,
    @SerializedName("dest_lng") val destLng: String,
    @SerializedName("estimated_price") val estimatedPrice: EstimatedPrice,
    @SerializedName("extra_dest_lat") val extraDestLat: String,
    @SerializedName("extra_dest_lng") val extraDestLng: String,
    @SerializedName("friend_info") val friendInfo: FriendInfo,
    val id: Long,
    @SerializedName("origin_lat") val originLat: String,
    @SerializedName("origin_lng") val originLng: String,
    @SerializedName("service_type") val serviceType: Int,
    @SerializedName("start_timestamp") val startTimestamp: Int,
    @SerializedName("voucher_code") val voucherCode: String
) : BaseResponse()
