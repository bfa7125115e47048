package ride.purchase.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GallaRoPurchaseConfigResponse(
    @SerializedName("payment_types") val paymentTypes: List<Int>,
    @SerializedName("error_texts") val errorTexts: GallaRoPurchaseConfigErrorTexts
) : BaseResponse() {

    /**
     * Int codes for payment types. paymentTypes arrives as a list of these plain numbers rather
     * than Gateway values.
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
