/*
 * Relays between the card view and the interactor. Text changes, confirm clicks and back presses
 * go to the interactor. The interactor's results come back as calls that are passed on unchanged
 * to the view. Both references are nullable, so a call made while either side is detached is
 * dropped.
 */
package ixrozo

import androidx.annotation.StringRes
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.fintech.top_up.tallano_card.IxroZoView as SnappCardView

class IxroZoPresenter : BasePresenter<SnappCardView, IxroZoInteractor>() {

    fun onBackPressed() {
        interactor?.goBack()
    }

    fun onCardInputTextChanged(code: String) {
        // The apply button is enabled only while the code is non-empty.
        view?.enableApplyCard(code.isNotEmpty())
        if (code.isNotEmpty()) interactor?.onInsertIxroZo()
    }

    fun onConfirmButtonClicked(text: String?) {
        interactor?.onConfirmButtonClicked(text)
    }

    fun onPayRequestSent() {
    }
    fun displayIxroZoError(@StringRes error: Int) {
        view?.showIxroZoError(error)
    }

    fun displayIxroZoError(error: String) {
        view?.showIxroZoError(error)
    }

    fun displayIxroZoSuccessPaymentMessage(@StringRes message: Int, formatArg: String) {
        view?.displayMessage(message, formatArg)
    }

    fun displayNoInternetErrorMessage() {
        view?.showNoInternetErrorDialog()
    }
    fun showLoading() {
        view?.showLoadingDialog()
    }

    fun hideLoading() {
        view?.hideLoadingDialog()
    }
}
