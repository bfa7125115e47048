package cab.snapp.fintech.payment_manager.payments

import cab.tallano.fintech.payment_manager.models.Payment
import io.reactivex.Single
import payment2.GatewayPayload

/**
 * A gateway of the older Rx payment manager: it pays its [payload] and answers with the payment.
 */
interface PaymentGateway<T : GatewayPayload> {
    val payload: T

    fun performPayCall(): Single<Payment>
}
