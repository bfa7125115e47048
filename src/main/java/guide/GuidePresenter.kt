/*
 * Forwards view events to the interactor, and loading state and guide data from the interactor to
 * the view. It turns the raw GuideResponse into a GuideListUiState.
 */
package guide

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.retention.GuideResponse
import cab.tallano.retention.guide.impl.units.guidelist.GuideListView

class GuidePresenter: BasePresenter<GuideListView, GuideListInteractor>() {

    fun backClicked() {
        interactor?.onBackClicked()
    }

    fun display(guideResponse: GuideResponse) {
        // Missing fields fall back to 0 or an empty string, and a null item list becomes an empty
        // list.
        view?.display(GuideListUiState(description = guideResponse.page?.description ?: "", entities = guideResponse.items?.map { GuideItem(id = it.id ?: 0, title = it.title ?: "", iconUrl = it.iconUrl ?: "") }.orEmpty()))
    }

    fun onGuideItemClicked(selectedGuideItem: GuideItem) {
        interactor?.onGuideItemClicked(selectedGuideItem)
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }
}
