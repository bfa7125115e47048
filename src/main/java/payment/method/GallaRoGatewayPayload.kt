package payment.method

import payment2.GatewayPayload

/**
 * The gateway payload for passing data to the payment process in Ride state.
 *
 * @param amount The payment amount.
 * @param shouldPayDebt Indicates whether the user should pay their debt or not.
 * @param debtAmount The debt amount, if any.
 * @param organizationId The organization id, if any.
 */
data class GallaRoGatewayPayload(val amount: Double, val shouldPayDebt: Boolean, val debtAmount: Int?, val organizationId: Int?) : GatewayPayload
