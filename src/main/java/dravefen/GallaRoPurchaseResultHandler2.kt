/*
 * Turns the outcome of an in-ride purchase payment into analytics, UI cleanup and a follow-up
 * screen. On success it logs pay events, clears the loading state and amount sheet, pops
 * navigation back to the over-the-map controller, and then opens the response's redirect URL in a
 * browser or, failing that, shows a success result dialog. On error it passes only the gateway and
 * purchase flag to the interactor's purchase error handler.
 */
package dravefen

import app.res4.ResourceIds
import illustration.IllustrationKeyRegistry
import payment.method.PaymentMethod
import ride.purchase.model.GallaRoPurchasePayResponse
import text.TextResource

/**
 * Handles result of in-ride purchase payment.
 *
 * A [mode] of 0 handles a successful response, any other value a network error.
 */
class GallaRoPurchaseResultHandler2(
    private val interactor: CydeNixInteractor,
    private val paymentMethod: PaymentMethod,
    private val isPurchase: Boolean,
    private val mode: Int
) : Function1<Any?, Any?> {

    /**
     * Always returns Unit. In mode 0 the result is cast to GallaRoPurchasePayResponse, so any other
     * type throws ClassCastException.
     */
    override fun invoke(result: Any?): Any? {
        // Any mode other than 0 ignores the result and hands off to handleGallaRoPurchaseError.
        when (mode) {
            0 -> {
                // Success branch
                val response = result as GallaRoPurchasePayResponse

                // These events are sent before any UI work, so they go out even when the presenter
                // or router is already gone.
                interactor.analyticsDelegate.sendGallaRoPurchasePayEvent(paymentMethod.gateway, isPurchase, true, true)
                interactor.analyticsDelegate.sendGallaRoPurchasePayWithOutGatewayEvent()
                // The extra deep-link event fires only when the purchase was reached through the
                // in_ride_purchase deep-link action.
                if (interactor.deepLinkAction == "in_ride_purchase") {
                    interactor.analyticsDelegate.sendGallaRoPurchaseDeeplinkPaySuccessfulEvent()
                }

                val presenter = interactor.presenter
                if (presenter != null) {
                    presenter.hidePayButtonLoading()
                    presenter.dismissAmountSelectorBottomSheet()
                    // With inclusive set to false, the over-the-map controller itself stays on the
                    // back stack and everything above it is popped. A null router or navigation
                    // controller skips the pop.
                    interactor.router?.navigationController?.popBackStack(ResourceIds.overTheMapEmptyController, false)
                }

                // A non-null browser result returns here. The success dialog therefore appears
                // only when there is no redirect URL, no activity or router, or the launch
                // returned null.
                val redirectUrl = response.redirectUrl
                if (redirectUrl != null) {
                    val activity = interactor.activity
                    if (activity != null) {
                        val router = interactor.router
                        if (router != null) {
                            val browserResult = app.common.currency.CurrencyFormatter
                                .launchBrowserIntent(router, activity, redirectUrl)
                            if (browserResult != null) {
                                return Unit
                            }
                        }
                    }
                }
                // The presenter is read again here. If it is null, no dialog appears and the
                // handler still returns Unit.
                val p = interactor.presenter
                if (p != null) {
                    val illustrationUrl = interactor.illustrationApi.getIllustrationByKey(
                        IllustrationKeyRegistry.getKey(cab.tallano.passenger.PassengerStringResources.successful_encouragement_2xlarge)
                    )
                    p.openUpGallaRoPurchaseResultDialog(
                        illustrationUrl,
                        TextResource.from(cab.tallano.passenger.PassengerStringResources.payment_in_ride_purchase_success_result_title),
                        TextResource.from(cab.tallano.passenger.PassengerStringResources.payment_in_ride_purchase_success_result_description)
                    )
                }
                return Unit
            }
            else -> {
                // Error branch
                interactor.handleGallaRoPurchaseError(paymentMethod.gateway, isPurchase)
                return Unit
            }
        }
    }
}
