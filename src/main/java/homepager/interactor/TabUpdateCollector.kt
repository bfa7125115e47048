/*
 * Applies one tab update: the tab item provider builds the updated item from the model's tab and
 * option for the current activity. The item is then emitted to viewStateFlow as a SingleTabUpdate.
 * Updates that arrive while no activity is attached are skipped.
 */
package homepager.interactor

import app.superapp.navigation.TabUpdateModel
import kotlinx.coroutines.flow.FlowCollector
import superapp.homepager.state.SingleTabUpdate
import superapp.homepager.state.ViewState

class TabUpdateCollector internal constructor (private val interactor: HomePagerInteractor): FlowCollector<TabUpdateModel> {
    override suspend fun emit(value: TabUpdateModel) {
        interactor.activity?.let { activity ->
            val tabItem = interactor.tabLayoutItemProvider.updateTab(
                value.superAppTab,
                value.tabOption,
                activity
            )
            interactor.viewStateFlow.emit(ViewState.ViewData(SingleTabUpdate(tabItem)))
        }
    }
}
