package cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet

import cab.snapp.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletView
import cab.tallano.arch.protocol.BasePresenter

/**
 * A wallet page's presenter: the view's amount and confirm go to the interactor, its results to
 * the view.
 */
class TallanoWalletPresenter : BasePresenter<TallanoWalletView, TallanoWalletInteractor>() {

    fun onAmountSelected(amount: Long) {
        interactor?.onAmountSelected(amount)
    }

    fun onAmountFocusLost() {
        interactor?.checkAmount()
    }

    fun onConfirmButtonClicked() {
        interactor?.onConfirmButtonClicked()
    }

    /**
     * A null credit leaves the credit line out; a limited wallet shows its limitation message.
     */
    fun showWallet(credit: Long?, isTopUpLimited: Boolean, topUpLimitationMessage: String?) {
        val view = view ?: return
        credit?.let { view.setCredit(it) }
        when {
            isTopUpLimited -> {
                view.setTopUpLimitationMessageText(topUpLimitationMessage)
                view.makeLimitedStateComponentsVisible(credit == null)
            }
            credit != null -> view.makeActiveStateComponentsVisible()
            else -> view.makeActiveStateWithoutCreditComponentsVisible()
        }
    }

    fun showLoading() {
        view?.showLoadingDialog()
    }

    fun hideLoading() {
        view?.hideLoadingDialog()
    }

    fun displayError(errorResId: Int) {
        view?.displayError(errorResId)
    }

    fun showErrorDialog(error: String) {
        view?.showErrorDialog(error)
    }

    fun showNoInternetError() {
        view?.showNoInternetErrorDialog()
    }
}
