package ride.purchase.model

import cab.tallano.fintech.payment_manager.models.Gateway
import com.google.gson.annotations.SerializedName

data class GallaRoPurchaseConfigErrorTexts(
    @SerializedName("generic_error") val generic: String,
    @SerializedName("credit_wallet_error") val creditWalletError: GallaRoPurchasePaymentTypeMessage,
    @SerializedName("direct_debit_wallet_error") val directDebitWalletError: GallaRoPurchasePaymentTypeMessage,
    @SerializedName("corporate_wallet_error") val corporateWalletError: GallaRoPurchasePaymentTypeMessage,
    @SerializedName("cash_error") val cashError: GallaRoPurchasePaymentTypeMessage
) {
    /**
     * Only the cash, credit, direct-debit and corporate gateways have their own message. Any other
     * gateway, such as TALLANO_WALLET or AP_WALLET, yields null, so the caller needs another text
     * such as generic.
     */
    fun getWalletError(gateway: Gateway): GallaRoPurchasePaymentTypeMessage? = when (gateway) {
        Gateway.CREDIT_WALLET -> creditWalletError
        Gateway.DIRECT_DEBIT -> directDebitWalletError
        Gateway.CORPORATE_WALLET -> corporateWalletError
        Gateway.CASH -> cashError
        else -> null
    }
}
