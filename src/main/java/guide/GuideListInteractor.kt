/*
 * Drives the guide list screen. On creation it injects itself from a component shared through
 * GuideComponentHolder, points the router at the map navigation controller and loads the guides
 * into the presenter. Taps on back and on entries send an analytics event before acting. Clearing
 * the unit drops the shared component.
 */
package guide

import androidx.lifecycle.viewModelScope
import app.ui.extensions.safeCollect
import cab.tallano.arch.protocol.BaseInteractor
import guide.di.GuideComponentHolder
import guide.di.getSnappGuideListComponent
import guides.GuideAnalyticEvents
import kotlinx.coroutines.launch
import retention.GuideDataSource
import javax.inject.Inject

class GuideListInteractor : BaseInteractor<GuideRouter, GuidePresenter>() {
    @Inject
    lateinit var guideAnalyticEvents: GuideAnalyticEvents

    @Inject
    lateinit var guideRepository: GuideDataSource
    internal fun fetchAndDisplayGuides() {
        viewModelScope.launch {
            presenter?.showLoading()
            // Null responses are skipped, so the loading state stays until a non-null response
            // arrives. Each later emission renders the list again.
            guideRepository.getGuides().safeCollect { response ->
                response?.let { data ->
                    presenter?.display(data)
                    presenter?.hideLoading()
                }
            }
        }
    }

    fun onBackClicked() {
        guideAnalyticEvents.sendTapOnBack()
        activity.onBackPressed()
    }

    fun onGuideItemClicked(selectedGuideItem: GuideItem) {
        guideAnalyticEvents.sendTapOnEntry(selectedGuideItem.id)
        router?.gotoGuideDetails(selectedGuideItem)
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        // The component is shared through GuideComponentHolder. dispose clears it, so the next
        // created unit builds a fresh one; each unit is injected from the shared one.
        if (GuideComponentHolder.pritaTixComponent == null) {
            GuideComponentHolder.pritaTixComponent = getSnappGuideListComponent(activity)
        }
        // Injection has to come before fetchAndDisplayGuides, because guideRepository is lateinit
        // and reading it earlier throws.
        GuideComponentHolder.pritaTixComponent?.inject(this)
        router?.setNavigationController(controller?.overtheMapNavigationController)
        fetchAndDisplayGuides()
    }

    override fun onCleared() {
        super.onCleared()
        dispose()
    }

    /**
     * Clears the shared component only; it does not cancel or release anything else.
     */
    fun dispose() {
        GuideComponentHolder.pritaTixComponent = null
    }
}
