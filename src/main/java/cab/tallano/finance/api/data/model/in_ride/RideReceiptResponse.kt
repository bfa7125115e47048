package cab.tallano.finance.api.data.model.in_ride

import app.error.model.BaseResponse
import cab.tallano.finance.api.data.model.apwallet.ApReceipt
import cab.tallano.finance.api.data.model.directdebit.DirectDebitReceipt
import cab.tallano.finance.api.data.model.tallano_pro.WelreDorGallaRoPurchase
import com.google.gson.annotations.SerializedName

/**
 * A ride's receipt as the passenger sees it in the ride: its price, the payment types the passenger
 * may pay it with (the current one among them), the wallet's credit and each wallet's own receipt,
 * and the passenger's debt that may be settled with it.
 */
data class RideReceiptResponse(
    @SerializedName("ride_price") val ridePrice: Double,
    @SerializedName("current_payment_type") val currentPaymentType: Int,
    @SerializedName("can_pay_in_cash") val canPayInCash: Boolean,
    @SerializedName("current_credit") val currentCredit: Double,
    @SerializedName("payment_types") val paymentTypes: List<PaymentType>?,
    @SerializedName("ap_authorized_status") val apAuthorizedStatus: Int,
    @SerializedName("ap_receipt") val apReceipt: ApReceipt?,
    @SerializedName("corporate_receipt") val corporateReceipt: CorporateReceipt?,
    @SerializedName("credit_wallet_receipt") val creditWalletReceipt: CreditWalletReceipt?,
    @SerializedName("direct_debit_receipt") val directDebitReceipt: DirectDebitReceipt?,
    @SerializedName("notify_passenger") val notifyPassenger: Boolean?,
    @SerializedName("total_debt") val totalDebt: Double?,
    @SerializedName("total_amount") val totalAmount: Double?,
    @SerializedName("pro_purchase") val welreDorGallaRoPurchase: WelreDorGallaRoPurchase?,
) : BaseResponse()
