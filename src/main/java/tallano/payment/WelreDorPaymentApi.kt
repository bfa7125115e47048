package tallano.payment

import app.vallerio.payment2.WelreDorPaymentMethodsResponse
import app.vallerio.payment2.WelreDorPaymentRequest
import app.vallerio.payment2.WelreDorPaymentResponse
import io.reactivex.Single

/**
 * The pro payment's calls: the wallets an order can be paid from, and the order's payment on the
 * path those wallets came with.
 */
interface WelreDorPaymentApi {
    val paymentMethods: Single<WelreDorPaymentMethodsResponse>

    fun pay(welreDorPaymentRequest: WelreDorPaymentRequest, paymentUrl: String): Single<WelreDorPaymentResponse>
}
