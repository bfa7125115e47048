/*
 * Holds a pricing reply with voucher details: current credit and ride price are required, while
 * the lower price, options, message and status are optional and default to null.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.Options
import com.google.gson.annotations.SerializedName

data class RideVoucherResponse(
    @SerializedName("current_credit")
    val currentCredit: Double,
    @SerializedName("ride_price")
    val ridePrice: Double,
    @SerializedName("final_lower")
    val rideLowerPrice: Double? = null,
    @SerializedName("options")
    val options: Options? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
) : BaseResponse() {
    override fun toString(): String {
        return "RideVoucherResponse(currentCredit=$currentCredit, ridePrice=$ridePrice, rideLowerPrice=$rideLowerPrice, options=$options, message=$message, status=$status)"
    }
}
