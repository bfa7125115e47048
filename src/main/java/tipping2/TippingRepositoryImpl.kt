/*
 * Builds tipping requests for a ride. Tip status and payment methods are GETs to DebtEndpoints
 * URLs derived from the ride id, each with a TippingPaymentMethodsRequest body carrying that same
 * id. The payment call POSTs the given request to a URL the caller passes in.
 */
package tipping2

import app.network2.BaseNetworkService
import app.network2.ServiceInstances
import app.tipping.TippingPaymentMethodsRequest
import app.tipping.TippingPaymentMethodsResponse
import app.tipping.TippingPaymentRequest
import app.tipping.TippingPaymentResponse
import cab.tallano.core.data.model.tipping.TipsStatusInfo
import endpoints.DebtEndpoints
import javax.inject.Inject
import network.api.RequestBuilder
import io.reactivex.Single

/**
 * Every call only builds a request on networkModules.baseInstance and hands it to
 * createNetworkSingle, so nothing is sent until the returned Single is used.
 */
internal class TippingRepositoryImpl @Inject constructor(
    private val networkModules: ServiceInstances,
) : BaseNetworkService(), TippingRepository {

    override fun checkTippingStatus(rideId: String): Single<TipsStatusInfo> {
        val request = TippingPaymentMethodsRequest(rideId)
        // The ride id appears both in the URL and in the body set below.
        val url = DebtEndpoints.getTipStatus(rideId)
        val networkModuleRequest: RequestBuilder<TipsStatusInfo> = networkModules.baseInstance.GET(
            url,
            TipsStatusInfo::class.java
        )
        // The body is attached to a GET builder; the same pattern is used in getPayments.
        networkModuleRequest.setPostBody(request)
        return createNetworkSingle(networkModuleRequest)
    }

    override fun getPayments(rideId: String): Single<TippingPaymentMethodsResponse> {
        val request = TippingPaymentMethodsRequest(rideId)
        val url = DebtEndpoints.getTip(rideId)
        val networkModuleRequest: RequestBuilder<TippingPaymentMethodsResponse> = networkModules.baseInstance.GET(url, TippingPaymentMethodsResponse::class.java)
        networkModuleRequest.setPostBody(request)
        return createNetworkSingle(networkModuleRequest)
    }

    /**
     * The URL is used exactly as given; unlike the other two calls, it is not built from
     * DebtEndpoints.
     */
    override fun pay(tippingPaymentRequest: TippingPaymentRequest, paymentUrl: String): Single<TippingPaymentResponse> {
        val networkModuleRequest: RequestBuilder<TippingPaymentResponse> = networkModules.baseInstance.POST(paymentUrl, TippingPaymentResponse::class.java)
        networkModuleRequest.setPostBody(tippingPaymentRequest)
        return createNetworkSingle(networkModuleRequest)
    }
}
