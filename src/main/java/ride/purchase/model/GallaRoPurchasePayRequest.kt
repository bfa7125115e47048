package ride.purchase.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * amount is a Long, like the prices in GallaRoPurchaseInfoResponse.
 */
data class GallaRoPurchasePayRequest(@SerializedName("type") val type: Int, @SerializedName("amount") val amount: Long) :
    BaseRequest()
