package tipping2

import app.tipping.TippingPaymentMethodsResponse
import app.tipping.TippingPaymentRequest
import app.tipping.TippingPaymentResponse
import cab.tallano.core.data.model.tipping.TipsStatusInfo
import io.reactivex.Single

/**
 * A ride's tip on the passenger API: its status, the ways to pay it, and its payment. Written from
 * its implementation, [TippingRepositoryImpl].
 */
interface TippingRepository {
    fun checkTippingStatus(rideId: String): Single<TipsStatusInfo>

    fun getPayments(rideId: String): Single<TippingPaymentMethodsResponse>

    fun pay(tippingPaymentRequest: TippingPaymentRequest, paymentUrl: String): Single<TippingPaymentResponse>
}
