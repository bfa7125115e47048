/*
 * Forwards user actions from the card-code view to IxroZoInteractor and turns interactor results
 * into view calls. Each call is skipped while the view or interactor reference is null.
 */
package cab.snapp.fintech.top_up.tallano_card

import androidx.annotation.StringRes

import cab.tallano.arch.protocol.BasePresenter

internal class IxroZoPresenter : BasePresenter<IxroZoView, IxroZoInteractor>() {

    fun onBackPressed() {
        interactor?.goBack()
    }

    fun onCardInputTextChanged(code: String) {
        // The apply button is enabled only for non-empty input, matching the interactor's
        // empty-code check.
        view?.enableApplyCard(code.isNotEmpty())
    }

    fun onConfirmButtonClicked(code: String?) {
        interactor?.onConfirmButtonClicked(code)
    }

    fun showLoading() {
        view?.showLoadingDialog()
    }

    fun hideLoading() {
        view?.hideLoadingDialog()
    }

    fun displayIxroZoSuccessPaymentMessage(@StringRes resId: Int, formatArg: String) {
        view?.displayMessage(resId, formatArg)
    }

    fun displayNoInternetErrorMessage() {
        view?.showNoInternetErrorDialog()
    }

    /**
     * Shows raw server text. The overload below shows a string resource.
     */
    fun displayIxroZoError(error: String) {
        view?.showIxroZoError(error)
    }

    fun displayIxroZoError(@StringRes messageResId: Int) {
        view?.showIxroZoError(messageResId)
    }

    fun onPayRequestSent() {}
}
