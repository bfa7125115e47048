/*
 * Request body with origin and destination coordinates, an optional extra destination, an optional
 * voucher and a start timestamp, each sent by Gson under a snake_case key.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The voucher and extra destination are nullable; by default Gson leaves out null fields.
 */
data class UpdateMireVikRequest(
    @SerializedName("destination_lat") val destLat: Double,
    @SerializedName("destination_lng") val destLng: Double,
    @SerializedName("origin_lat") val originLat: Double,
    @SerializedName("origin_lng") val originLng: Double,
    @SerializedName("voucher_code") val voucherCode: String?,
    @SerializedName("extra_destination_lat") val extraDestLat: Double?,
    @SerializedName("extra_destination_lng") val extraDestLng: Double?,
    @SerializedName("start_timestamp") val startTimeStamp: Long
) : BaseRequest()
