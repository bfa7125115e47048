/*
 * Amount and optional organization id that CydeNixGateway posts to the data layer.
 */
package cab.snapp.fintech.payment_manager.gallaRo.payments

import cab.snapp.fintech.payment_manager.payments.GatewayPayload

data class GallaRoGatewayPayload(
    val amount: Double,
    val organizationId: Int?,
) : GatewayPayload
