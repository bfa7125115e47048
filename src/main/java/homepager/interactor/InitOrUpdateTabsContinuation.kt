package homepager.interactor

import app.superapp.api.PageIdProvider
import androidx.fragment.app.FragmentManager
import cab.tallano.superapp.homepager.SuperAppTab
import superapp.homepager.state.InitState
import superapp.homepager.state.ViewState

/**
 * Emits the initial or updated tab layout to the view, then notifies the sub-feature use case
 * that the home tabs were updated.
 */
internal suspend fun initOrUpdateTabs(
    interactor: HomePagerInteractor,
    fragmentManager: FragmentManager,
    tabs: List<PageIdProvider>,
    superAppTabs: List<SuperAppTab?>?,
) {
    // The view state is emitted first, so the sub-feature event is sent only after the new tabs
    // reach the view flow.
    interactor.viewEventFlow.emit(
        ViewState.ViewData(
            InitState(
                fragmentManager = fragmentManager,
                tabs = tabs,
                tabLayouts = interactor.getLayoutTabs(superAppTabs),
                currentTab = interactor.currentTab,
            )
        )
    )
    // This event key is a plain string; listeners must use the same text.
    interactor.superappSubFeatureUseCase.notifyEvent("home_tabs_after_updated")
}
