/*
 * Passes the details view's back tap to the interactor, and the interactor's entry and loading
 * state to the view; each call does nothing while its target is null.
 */
package guide

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.retention.guide.impl.units.guidedetails.GuideDetailsView

class GuideDetailsPresenter : BasePresenter<GuideDetailsView, GuideDetailsInteractor>() {

    fun backClicked() {
        interactor?.onBackClicked()
    }

    fun display(guideItem: GuideItem) {
        view?.display(guideItem)
    }

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }
}
