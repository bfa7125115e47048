/*
 * Gson renames three JSON keys: price_estimation becomes estimatedPrice, tooltip becomes priceTip,
 * additional_information becomes priceMoreInfo; mean and success keep their names.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MireVikServicePriceResponse(
    @SerializedName("price_estimation") val estimatedPrice: ScheduleEstimatedPrice,
    @SerializedName("tooltip") val priceTip: PriceTip,
    @SerializedName("additional_information") val priceMoreInfo: PriceMoreInfo,
    val mean: Int,
    val success: Boolean
) : BaseResponse()
