/*
 * Forwards clicks on active and error payment-state cells to the CydeNixView's presenter, passing
 * the gateway through; clicks are dropped while the presenter is null.
 */
package dravefen

import app.payment2.PaymentGatewayAdapter
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.units.in_ride_payment.CydeNixView

class PaymentStateListenerImpl(val view: CydeNixView) : PaymentGatewayAdapter.PaymentStateClickListener {

    override fun onActivePaymentStateClicked(paymentType: Gateway) {
        view.presenter?.onActiveCellClicked(paymentType)
    }

    override fun onErrorPaymentStateClicked(paymentType: Gateway) {
        view.presenter?.onErrorCellClicked(paymentType)
    }
}
