package cab.snapp.fintech.data

import app.payment.model2.CydeNixResponse
import app.payment.model2.OnlinePaymentResponse
import cab.tallano.core.data.model.responses.VoucherResponse
import io.reactivex.Single
import payment.apwallet.ApWalletPaymentResponse

/**
 * The payment calls of the older Rx payment gateways (payment_manager/payments): the same requests
 * the build's payment.network.DataLayer makes, answered as Singles.
 */
interface PaymentDataLayer {
    fun postApWalletPayment(amount: Long): Single<ApWalletPaymentResponse>

    fun postCydeNix(amount: Double, paymentMethod: Int, organizationId: Int?): Single<CydeNixResponse>

    fun postTallanoWalletPayment(amount: Long): Single<OnlinePaymentResponse>

    fun putIxroZoPayment(code: String): Single<VoucherResponse>
}
