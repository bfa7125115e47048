/*
 * Shows the carpooling fare warning, with fixed texts and a credit wallet illustration, each time
 * the payment manager's warning flow emits while a presenter is attached.
 */
package dravefen

import kotlinx.coroutines.flow.collectLatest
import text.TextResource

/**
 * Coroutine that observes carpooling price warning.
 */
class ShowCarpoolingWarningCoroutine(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke() {
        val flow = interactor.paymentManager.observeCarpoolingWarning()
        // The emitted value is not used. invoke keeps suspending until the flow completes or the
        // collecting coroutine is cancelled.
        flow.collectLatest {
            interactor.presenter?.showCarpoolingPriceWarning(
                TextResource.from(cab.tallano.passenger.PassengerStringResources.payment_carpooling_fare),
                TextResource.from(cab.tallano.passenger.PassengerStringResources.payment_carpooling_fare_dialog_description),
                app.res4.DrawableIds.common_illus_credit_wallet
            )
        }
    }
}
