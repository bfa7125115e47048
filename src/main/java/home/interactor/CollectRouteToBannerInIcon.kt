/*
 * Forwards each banner-in-icon route from the navigator flow to the interactor's view state,
 * wrapped in CoachMarkState.ViewData.
 */
package home.interactor

import app.coachmark.CoachMarkState
import app.coachmark.BannerInIconService
import app.coachmark.BannerInIconService as BannerInIconRoute
import kotlinx.coroutines.flow.FlowCollector

internal class CollectRouteToBannerInIcon(private val interactor: HomeInteractor) {

    suspend operator fun invoke() {
        interactor.superAppNavigator.routeToBannerInIconFlow.collect(BannerInIconCollector(interactor))
    }

    private class BannerInIconCollector(private val interactor: HomeInteractor) : FlowCollector<BannerInIconRoute?> {

        override suspend fun emit(value: BannerInIconRoute?) {
            // The flow is typed nullable, but the cast needs a non-null route, so a null emission
            // throws here instead of producing a state.
            interactor.mutableViewState.emit(CoachMarkState.ViewData(value as BannerInIconService))
        }
    }
}
