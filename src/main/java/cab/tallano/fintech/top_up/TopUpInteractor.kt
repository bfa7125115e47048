package cab.tallano.fintech.top_up

import android.os.Bundle

import androidx.lifecycle.viewModelScope

import app.base.FeatureComponentProvider
import app.fintech.di.FintechComponent
import app.fintech.extensions.handleResult
import app.payment.model2.PaymentMethod2
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.snapp.fintech.top_up.TopUpBottomSheetDialogFragment
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.fintech.payment_manager.models.Gateway
import finance.wallet.TopUpPaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The older top-up sheet's interactor: loads the top-up payment methods for the place that the
 * sheet was opened from, shows the wallet's credit and hands the methods to the sheet's pager.
 * Its controller is the sheet ([TopUpBottomSheetDialogFragment]).
 */
class TopUpInteractor : BaseInteractor<TopUpRouter, TopUpPresenter>() {

    @Inject
    lateinit var paymentManager: TopUpPaymentRepository

    private var sheet: TopUpBottomSheetDialogFragment? = null

    private var topUpOpeningPlace = TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP

    fun setController(sheet: TopUpBottomSheetDialogFragment) {
        this.sheet = sheet
    }

    override fun setArguments(arguments: Bundle?) {
        super.setArguments(arguments)
        // A missing or other-typed place falls back to the side menu's.
        (arguments?.getSerializable(KEY_TOP_UP_OPENING_PLACE) as? TopUpOpeningPlace)?.let { topUpOpeningPlace = it }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val component = (sheet?.context?.applicationContext as? FeatureComponentProvider)?.fintechComponent() as? FintechComponent
        component?.inject(this)
        fetchPaymentMethods()
    }

    fun fetchPaymentMethods() {
        if (!::paymentManager.isInitialized) return
        presenter?.showLoading()
        paymentManager.fetchTopUpActivePaymentMethods(topUpOpeningPlace).onEach {
            it.handleResult(doOnSuccess = ::onPaymentMethodsReady, doOnFailure = { presenter?.showRetry() })
        }.catch {
            presenter?.showRetry()
        }.launchIn(viewModelScope)
    }

    private fun onPaymentMethodsReady(paymentMethods: List<PaymentMethod2>) {
        presenter?.hideLoading()
        val credit = paymentMethods.firstOrNull { it.type == Gateway.TALLANO_WALLET }?.credit
        if (credit != null) presenter?.setCredit(credit) else presenter?.hideCredit()
        // The pager needs at least one page.
        val sheet = sheet ?: return
        if (paymentMethods.isNotEmpty()) presenter?.initViewPager(paymentMethods, sheet, topUpOpeningPlace)
    }

    /**
     * Every way the sheet closes comes here; dismissing an already dismissed sheet does nothing.
     */
    fun onCloseButtonClicked() {
        sheet?.takeIf { it.isAdded }?.dismissAllowingStateLoss()
    }

    companion object {
        const val KEY_TOP_UP_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
    }
}
