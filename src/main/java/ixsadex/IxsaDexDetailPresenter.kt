/*
 * Passes view events to the interactor and interactor results to the view; each call goes through
 * a null check, so it does nothing once the view or interactor is absent.
 */
package ixsadex

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.safety.impl.units.safety_checkup_detail.IxsaDexDetailView

class IxsaDexDetailPresenter : BasePresenter<IxsaDexDetailView, IxsaDexDetailInteractor>() {

    fun onApiError(errorMessageRes: Int) {
        view?.showRedSnack(errorMessageRes)
    }

    fun onIxsaDexSeen() {
        view?.animateUnderstandButton()
    }

    fun goBack() {
        interactor?.goBack()
    }

    fun onUnderstandButtonClicked() {
        // Whether anything happens is decided by the interactor, which ignores FAQ items.
        interactor?.seeIxsaDexItem()
    }

    fun handleUnderstandVisibility(visible: Boolean) {
        if (visible) {
            view?.visibleUnderstandButton()
        } else {
            view?.goneUnderstandButton()
        }
    }

    fun initializeDescription(description: String, isRtl: Boolean) {
        view?.initializeWebView(description, isRtl)
    }
}
