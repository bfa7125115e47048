/*
 * Holds a purchase config: the payment types on offer as Int codes, plus the error texts for each
 * gateway. The companion constants name the codes 0 to 5, and toGateway turns each of them into
 * its Gateway, giving null for any other value, such as 6 or -1.
 */
package ride.purchase.model

import app.error.model.BaseResponse
import cab.tallano.fintech.payment_manager.models.Gateway
import com.google.gson.annotations.SerializedName

data class GallaRoPurchaseConfigResponse(
    @SerializedName("payment_types") val paymentTypes: List<Int>,
    @SerializedName("error_texts") val errorTexts: GallaRoPurchaseConfigErrorTexts
) : BaseResponse() {

    /**
     * A code added here also needs a branch in toGateway, or it maps to null.
     */
    companion object {
        const val CASH = 0
        const val TALLANO_WALLET = 1
        const val AP_WALLET = 2
        const val CREDIT_WALLET = 3
        const val DIRECT_DEBIT = 4
        const val CORPORATE_WALLET = 5
    }
}

/**
 * The gateway that a purchase config's payment type code names; null for a code it doesn't know.
 */
fun Int.toGateway(): Gateway? = when (this) {
    GallaRoPurchaseConfigResponse.CASH -> Gateway.CASH
    GallaRoPurchaseConfigResponse.TALLANO_WALLET -> Gateway.TALLANO_WALLET
    GallaRoPurchaseConfigResponse.AP_WALLET -> Gateway.AP_WALLET
    GallaRoPurchaseConfigResponse.CREDIT_WALLET -> Gateway.CREDIT_WALLET
    GallaRoPurchaseConfigResponse.DIRECT_DEBIT -> Gateway.DIRECT_DEBIT
    GallaRoPurchaseConfigResponse.CORPORATE_WALLET -> Gateway.CORPORATE_WALLET
    else -> null
}
