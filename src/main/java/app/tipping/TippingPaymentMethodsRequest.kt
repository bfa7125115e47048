/*
 * Request body asking for the tipping payment methods of one ride, sent as ride_id.
 */
package app.tipping

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class TippingPaymentMethodsRequest(
    @SerializedName("ride_id")
    val rideId: String
) : BaseRequest() {
    override fun toString(): String = "TippingPaymentMethodsRequest(rideId=$rideId)"
}
