/*
 * Payment remote whose calls both go through the base network instance and wrap a request builder
 * in an RxJava Single via createNetworkSingle.
 */
package tallano.payment

import endpoints.DebtEndpoints
import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.vallerio.payment2.WelreDorPaymentMethodsResponse as PaymentMethodsResponse
import app.vallerio.payment2.WelreDorPaymentRequest as PaymentRequest
import app.vallerio.payment2.WelreDorPaymentResponse as PaymentResponse
import javax.inject.Inject
import io.reactivex.Single

class WelreDorPaymentRemote @Inject constructor(private val networkModules: ServiceInstances) : BaseNetworkService(), WelreDorPaymentApi {

    /**
     * This is a getter, so each read builds a new Single for a GET to the top-up endpoint.
     */
    override val paymentMethods: Single<PaymentMethodsResponse>
        get() = createNetworkSingle(networkModules.getBaseInstance().GET(DebtEndpoints.welreDorTopUp(), PaymentMethodsResponse::class.java))

    /**
     * The POST goes to a URL the caller supplies, not a fixed endpoint. The request object is set
     * as the body before the builder is wrapped.
     */
    override fun pay(welreDorPaymentRequest: PaymentRequest, paymentUrl: String): Single<PaymentResponse> {
        val requestBuilder = networkModules.getBaseInstance().POST(paymentUrl, PaymentResponse::class.java)
        requestBuilder.setPostBody(welreDorPaymentRequest)
        return createNetworkSingle(requestBuilder)
    }
}
