/*
 * Holds two response callbacks. The first launches a coroutine in the given scope that pushes
 * banner campaigns into the banner manager, and returns that Job. The second stores a cancellation
 * heads-up response and either shows it or cancels the ride.
 */
package app.footer.driverassigned

import cab.tallano.core.data.model.responses.CancellationHeadsUpResponse
import cab.tallano.core.data.model.responses.GallaRoBannerResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResponseHandler(private val scope: CoroutineScope, private val interactor: DriverAssignedFooterInteractor) : Function1<GallaRoBannerResponse, Job> {
    override fun invoke(response: GallaRoBannerResponse): Job {
        return scope.launch {
            gallaRoBannerUpdateContinuation(interactor, response)
        }
    }
}

class ResponseHandlerFun(private val interactor: DriverAssignedFooterInteractor, scope: CoroutineScope) : Function1<CancellationHeadsUpResponse, Unit?> {
    override fun invoke(response: CancellationHeadsUpResponse): Unit? {
        interactor.cancellationHeadsUpResponse = response
        // Actions are filtered before display, while the unfiltered response stays on the
        // interactor.
        val actions = interactor.filterCancellationActions(response.actions)
        // Without display data (or without a presenter) the ride is cancelled directly.
        return response.display?.let {
            interactor.presenter?.onCancellationHeadsUpDataReady(it, actions, response.buttons)
        } ?: run {
            interactor.presenter?.cancelRide()
            // The cancel button is re-enabled after cancelRide is requested.
            interactor.presenter?.enableCancelButton()
        }
    }
}
