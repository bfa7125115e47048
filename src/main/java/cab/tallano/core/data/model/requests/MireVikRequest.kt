package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The body of a new scheduled ride: its points with their addresses, service type, start time (in seconds) and
 * voucher, with the passenger's acceptance of the scheduling rules; serialized under the keys of a scheduled
 * ride's change, the addresses under those the scheduled rides are listed with.
 */
data class MireVikRequest(
    @SerializedName("destination_lat") val destLat: Double,
    @SerializedName("destination_lng") val destLng: Double,
    @SerializedName("origin_lat") val originLat: Double,
    @SerializedName("origin_lng") val originLng: Double,
    @SerializedName("service_type") val serviceType: Int,
    @SerializedName("start_timestamp") val startTimeStamp: Long,
    @SerializedName("voucher_code") val voucherCode: String?,
    @SerializedName("accept_rules") val acceptRules: Boolean = true,
    @SerializedName("origin_formatted_address") val originAddress: String? = null,
    @SerializedName("destination_formatted_address") val destinationAddress: String? = null,
) : BaseRequest()
