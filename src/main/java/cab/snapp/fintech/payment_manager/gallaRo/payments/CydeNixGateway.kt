/*
 * Starts a payment by converting the configured gateway into a numeric method code, posting it
 * with the payload's amount and organization id through the data layer, and wrapping the returned
 * redirect URL into a Payment.
 */
package cab.snapp.fintech.payment_manager.gallaRo.payments

import cab.snapp.fintech.data.PaymentDataLayer
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.payment_manager.models.Payment
import cab.snapp.fintech.payment_manager.payments.PaymentGateway
import io.reactivex.Single
import payment.method.GallaRoGatewayPayload

class CydeNixGateway(
    val dataLayer: PaymentDataLayer,
    val gateway: Gateway,
    override val payload: GallaRoGatewayPayload,
) : PaymentGateway<GallaRoGatewayPayload> {
    override fun performPayCall(): Single<Payment> {
        // Maps the gateway to the payment method code expected by the server
        val paymentMethod = when (gateway.ordinal) {
            // Matches on the enum's declaration order, so reordering Gateway changes the code
            // sent: ordinal 1 posts 2, and ordinal 5 throws synchronously from performPayCall, not
            // as a Single error.
            0 -> 0
            1 -> 2
            2 -> 5
            3 -> 6
            4 -> 7
            5 -> throw IllegalArgumentException("$gateway is not supported in in ride")
            else -> throw NoWhenBranchMatchedException()
        }
        return dataLayer.postCydeNix(payload.amount, paymentMethod, payload.organizationId)
            .map {
                // toLong truncates toward zero, so an amount of 12.9 becomes 12.
                Payment(gateway, payload.amount.toLong(), it.redirectUrl)
            }
    }
}
