package cab.tallano.fintech.top_up

import androidx.fragment.app.Fragment

import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.arch.protocol.BasePresenter

/**
 * The older top-up sheet's presenter: forwards the interactor's results to the view and the view's
 * taps to the interactor; a call made while either is null is dropped.
 */
class TopUpPresenter : BasePresenter<TopUpView, TopUpInteractor>() {

    fun showLoading() {
        view?.showLoading()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun showRetry() {
        view?.showRetry()
    }

    fun setCredit(credit: Long) {
        view?.setCredit(credit)
    }

    fun hideCredit() {
        view?.hideCredit()
    }

    fun initViewPager(paymentTypes: List<PaymentMethod>, fragment: Fragment, topUpOpeningPlace: TopUpOpeningPlace) {
        view?.initViewPager(paymentTypes, fragment, topUpOpeningPlace)
    }

    fun onGetStartedUsingPaymentButtonClicked() {
        interactor?.fetchPaymentMethods()
    }

    fun onCloseButtonClicked() {
        interactor?.onCloseButtonClicked()
    }
}
