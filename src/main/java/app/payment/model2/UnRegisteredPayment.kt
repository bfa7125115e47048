package app.payment.model2

import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import text.TextResource

/**
 * type is a raw String, not a Gateway; buttonTitle defaults to the activation text.
 */
data class UnRegisteredPayment(
    val type: String,
    val icon: Int,
    val title: TextResource,
    val description: TextResource,
    val buttonTitle: TextResource = TextResource.from(PaymentStrings.payment_top_up_unregistered_payment_activation_button_text),
    val showActivationLoading: Boolean = false,
    val viewType: Int = 0 // Use this field to have different view for showing this item
)
