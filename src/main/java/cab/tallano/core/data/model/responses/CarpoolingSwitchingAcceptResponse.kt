/*
 * Gson reads a carpooling switch acceptance reply; all fields are nullable and default to null,
 * and upper_bound and lower_bound fill the price bounds.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CarpoolingSwitchingAcceptResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("upper_bound")
    val priceUpperBound: Double? = null,
    @SerializedName("lower_bound")
    val priceLowerBound: Double? = null
) : BaseResponse()
