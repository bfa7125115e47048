package endpoints

import app.network2.ApiEndpoints
import app.network2.ApiEndpoints.ApiVersionPrefixes.v2Passenger

/**
 * The payment calls' paths on the passenger API.
 */
object DebtEndpoints {
    @JvmStatic
    fun getRidePaymentStatus(rideId: String) = v2Passenger + ApiEndpoints.getRidePaymentStatus(rideId)

    @JvmStatic
    fun getRideReceipt(rideId: String) = v2Passenger + ApiEndpoints.getRideReceipt(rideId)

    @JvmStatic
    fun payApWallet() = v2Passenger + ApiEndpoints.asanPardakhtPayment

    @JvmStatic
    fun payGallaRo() = v2Passenger + ApiEndpoints.cydeNix

    @JvmStatic
    fun payTallanoWallet() = v2Passenger + ApiEndpoints.onlinePayment

    @JvmStatic
    fun payIxroZo() = v2Passenger + ApiEndpoints.redeemVoucher

    @JvmStatic
    fun registerApWallet() = v2Passenger + ApiEndpoints.apWalletRegistration

    /** The wallets a pro order can be paid from (no file names the path: the replacement server's). */
    @JvmStatic
    fun welreDorTopUp() = v2Passenger + "pro/payment"

    /** The passenger's unpaid rides, each with its amount, and their sum. */
    @JvmStatic
    fun getDebts() = v2Passenger + "debts"

    @JvmStatic
    fun getDebtPayments() = v2Passenger + "debts/payments"

    @JvmStatic
    fun payDebt() = v2Passenger + "debts/pay"

    /** The in-ride purchase: which payment types may pay it, what it offers, and its payment. */
    @JvmStatic
    fun gallaRoPurchaseConfig() = v2Passenger + "ride/purchase/config"

    @JvmStatic
    fun gallaRoPurchaseInfo() = v2Passenger + "ride/purchase/info"

    @JvmStatic
    fun gallaRoPurchasePay() = v2Passenger + "ride/purchase/pay"

    /** A ride's tip: its status, and the ways to pay it with its bounds (the payment's path comes with them). */
    @JvmStatic
    fun getTipStatus(rideId: String) = v2Passenger + "ride/$rideId/tip/status"

    @JvmStatic
    fun getTip(rideId: String) = v2Passenger + "ride/$rideId/tip"
}
