package dravefen

import app.res4.ResourceIds
import cab.tallano.arch.protocol.BaseRouter

/**
 * The in-ride payment's ways out: back to the ride, or on to the in-ride purchase.
 */
class PaymentRouter : BaseRouter<CydeNixInteractor>() {

    fun routeToGallaRoPurchase() {
        navigateTo(ResourceIds.action_overTheMapEmptyController_to_gallaRoPurchaseController)
    }
}
