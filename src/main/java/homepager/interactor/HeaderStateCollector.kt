package homepager.interactor

import kotlinx.coroutines.flow.FlowCollector
import superapp.homepager.state.HeaderLogoState

/**
 * Fetches the story status when the header shows the story logo; otherwise passes the
 * header state on to the presenter.
 */
internal class HeaderStateCollector(
    private val interactor: HomePagerInteractor,
) : FlowCollector<HeaderLogoState> {

    override suspend fun emit(value: HeaderLogoState) {
        // Story states never reach the presenter here; only the status fetch runs. With no
        // presenter, other states are dropped.
        when (value) {
            is HeaderLogoState.Story -> interactor.fetchStoryStatus()
            else -> interactor.presenter?.updateHeaderState(headerLogoState = value)
        }
    }
}
