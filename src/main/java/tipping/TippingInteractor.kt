package tipping

import android.os.Build
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsReporter
import app.base.FeatureComponentProvider
import app.finance.datamanagers.TippingDataManager
import app.fintech.di.FintechComponent
import app.tipping.TippingPaymentRequest
import app.wallet.WalletNavigator
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.finance.api.data.model.tipping.TipPaymentInfo
import config.ProFeatureFlags
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.ApiCompat
import locale.LocaleManager
import tipping.ui.TippingPaymentModel
import tipping.ui.TippingUiState
import tipping2.TippingRepository

/**
 * The tip for a finished ride: the ways to pay it for the ride in the arguments ([KEY_TIP_PAYMENT]),
 * the amount chosen within the server's bounds, and its payment from the chosen wallet (what that
 * wallet lacks is topped up at the bank's page).
 */
class TippingInteractor : BaseInteractor<TippingRouter, TippingPresenter>() {

    @Inject
    lateinit var tippingPaymentDataLayer: TippingRepository

    @Inject
    lateinit var tippingDataManager: TippingDataManager

    @Inject
    lateinit var payVentureNavigator: WalletNavigator

    @Inject
    lateinit var abTestDataSource: ProFeatureFlags

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var analytics: AnalyticsReporter

    /** The screen's state once the ways to pay have come; the callbacks set it. */
    var uiState: TippingUiState? = null

    private var tipPaymentInfo: TipPaymentInfo? = null

    override fun onUnitCreated() {
        super.onUnitCreated()
        if (activity != null && presenter != null) {
            ((activity.application as FeatureComponentProvider).fintechComponent() as FintechComponent?)?.inject(this)
            controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
            tipPaymentInfo = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ApiCompat.getTipPaymentInfo(it) as TipPaymentInfo?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(KEY_TIP_PAYMENT)
                }
            }
            loadPaymentMethods()
        }
    }

    fun loadPaymentMethods() {
        val rideId = tipPaymentInfo?.rideId ?: return
        presenter?.showLoading()
        addDisposable(
            tippingPaymentDataLayer.getPayments(rideId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ TippingPaymentCallback(this, 0)(it) }, { TippingPaymentCallback(this, 1)(it) }),
        )
    }

    fun onTipAmountChanged(amount: Long) {
        val state = uiState ?: return
        update(state.copy(currentTipAmount = amount))
    }

    fun onPaymentMethodSelected(payment: TippingPaymentModel) {
        val state = uiState ?: return
        update(state.copy(paymentsMethods = state.paymentsMethods.map { it.copy(isSelected = it.paymentMethod == payment.paymentMethod) }))
    }

    /**
     * What is to be paid for the tip: the whole tip from a wallet whose balance is not known here
     * (direct debit, credit), else what the wallet's balance lacks. It can be paid once the tip is
     * within the bounds and the wallet has not failed.
     */
    private fun update(state: TippingUiState) {
        val wallet = state.getCurrentWallet()
        val amount = state.currentTipAmount
        val required = when {
            wallet == null -> 0L
            wallet.isPaymentMethodDepositable() -> (amount - wallet.currentBalance).coerceAtLeast(0L)
            else -> amount
        }
        val payable = wallet != null && !wallet.isWalletFailed() && amount in state.minTipAmount..state.maxTipAmount
        uiState = state.copy(requiredBalance = required, enablePayButton = payable)
        uiState?.let { presenter?.updatePaymentMethodAndDetails(it) }
    }

    fun onPayButtonClicked(amount: Long) {
        val info = tipPaymentInfo ?: return
        val state = uiState ?: return
        val wallet = state.getCurrentWallet() ?: return
        if (amount !in state.minTipAmount..state.maxTipAmount) return
        val topUp = if (wallet.isPaymentMethodDepositable()) (amount - wallet.currentBalance).coerceAtLeast(0L) else 0L
        presenter?.showPayButtonLoading()
        addDisposable(
            tippingPaymentDataLayer.pay(
                TippingPaymentRequest(amount, info.rideId, wallet.paymentMethod.value, topUp, info.tippingOpeningPlace.route),
                state.paymentUrl,
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TippingPaymentSuccessCallback(this, amount, info)::invoke) { TippingPaymentCallback(this, 2)(it) },
        )
    }

    /** An unregistered wallet's activation: its registration page. */
    fun onUnregisteredPaymentClicked(type: String) {
        when (type) {
            "CREDIT_WALLET" -> viewModelScope.launch(block = CreditWalletRegistrationCoroutine(this))
            "DIRECT_DEBIT" -> viewModelScope.launch(block = DirectDebitRegistrationCoroutine(this))
        }
    }

    fun navigateUp() {
        router?.navigateUp()
    }

    companion object {
        const val KEY_TIP_PAYMENT = "KEY_TIP_PAYMENT"
    }
}
