package app.debt2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * This class represents model of sending pay debt request.
 */
internal data class DebtPaymentRequest(
    /**
     * The payment wallet type.
     */
    @SerializedName("wallet_type")
    var walletType: Int,
) : BaseRequest()
