/*
 * Forwards each icon-in-icon route from the navigator flow to the interactor's view state, wrapped
 * in CoachMarkState.ViewData.
 */
package home.interactor

import app.coachmark.CoachMarkState
import app.coachmark.IconInIconService
import app.coachmark.IconInIconService as IconInIconRoute
import kotlinx.coroutines.flow.FlowCollector

internal class CollectRouteToIconInIcon(private val interactor: HomeInteractor) {

    suspend operator fun invoke() {
        interactor.superAppNavigator.routeToIconInIconFlow.collect(IconInIconCollector(interactor))
    }

    private class IconInIconCollector(private val interactor: HomeInteractor) : FlowCollector<IconInIconRoute?> {

        override suspend fun emit(value: IconInIconRoute?) {
            // The flow is typed nullable, but the cast needs a non-null route, so a null emission
            // throws here instead of producing a state.
            interactor.mutableViewState.emit(CoachMarkState.ViewData(value as IconInIconService))
        }
    }
}
