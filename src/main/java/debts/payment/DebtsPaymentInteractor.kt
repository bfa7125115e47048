package debts.payment

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.debt.payment.DebtPayment
import app.debt.payment.PaymentToastError
import app.debt.payment.convertToDebtPaymentModel
import app.debt2.DebtPaymentMethodResponse
import app.finance.datamanagers.CreditDataManager
import app.fintech.di.FintechComponent
import app.network.error.getNetworkErrorMessage
import app.payment3.PaymentApi
import app.ui.extensions.isUserConnectedToNetwork
import app.wallet.WalletNavigator
import cab.snapp.fintech.common.launchBrowserIntent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import finance.wallet.TopUpPaymentRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleManager
import result.catch
import result.then
import text.TextResource

/**
 * The debts' payment page: the ways the passenger can settle the debt, one of them chosen, and the
 * debt paid from it. A wallet that holds enough pays at once; one that doesn't is charged through the
 * bank's page, and the debt is looked at again when the passenger comes back.
 */
class DebtsPaymentInteractor : BaseInteractor<DebtsPaymentRouter, AppUpdateRepository>() {

    @Inject
    lateinit var debtsDataLayer: PaymentApi

    @Inject
    lateinit var paymentManager: TopUpPaymentRepository

    @Inject
    lateinit var creditDataManager: CreditDataManager

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var payVentureNavigator: WalletNavigator

    @Inject
    lateinit var analytics: AnalyticsReporter

    var isLoading = false

    private var paymentMethods: List<DebtPayment> = emptyList()

    /** Set when the bank's page is opened, so the debt is checked again on return. */
    private var refreshDebtOnResume = false

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity nothing is injected, and the lateinit fields stay unset.
        val activity = activity ?: return
        ((activity.application as FeatureComponentProvider).fintechComponent() as FintechComponent).inject(this)
        retryRequest()
    }

    override fun onUnitResume() {
        super.onUnitResume()
        if (refreshDebtOnResume) {
            refreshDebtOnResume = false
            isLoading = true
            creditDataManager.debt
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ InteractorCallback(this, 0).invoke(it) }, { isLoading = false })
                .let(this::addDisposable)
        }
    }

    fun retryRequest() {
        presenter?.onBeforeDataRequest()
        viewModelScope.launch { fetchData() }
    }

    fun navigateUp() {
        router?.navigateUp()
    }

    /**
     * The methods the server offers. A choice made before stays; otherwise the first method that
     * is registered and has not failed is chosen.
     */
    fun updateViewData(payments: List<DebtPaymentMethodResponse>) {
        val methods = payments.mapNotNull { it.convertToDebtPaymentModel() }
        val usable = methods.filter { !it.isUnRegistered && !it.isWalletFailed }
        val selectedType = (usable.firstOrNull { method -> paymentMethods.any { it.selected && it.type == method.type } } ?: usable.firstOrNull())?.type
        paymentMethods = methods.map { it.with(selected = it.type == selectedType) }
        presenter?.onPaymentMethodsReady(paymentMethods)
    }

    fun onPaymentMethodClicked(paymentMethod: DebtPayment) {
        // A failed wallet can't be chosen: its error is shown instead.
        if (paymentMethod.isWalletFailed) {
            presenter?.showPaymentWalletError(paymentMethod.walletError ?: PaymentToastError(TextResource.from(paymentMethod.message)))
            return
        }
        paymentMethods = paymentMethods.map { it.with(selected = it.type == paymentMethod.type) }
        presenter?.onPaymentMethodsReady(paymentMethods)
    }

    fun onUnRegisteredPaymentClicked(type: String) {
        when (type) {
            "CREDIT_WALLET" -> viewModelScope.launch { launchCreditWalletRegistrationProcess() }
            "DIRECT_DEBIT" -> viewModelScope.launch { launchDirectDebitRegistrationProcess() }
        }
    }

    fun requestForPayment() {
        val paymentMethod = paymentMethods.firstOrNull { it.selected } ?: return
        if (activity?.isUserConnectedToNetwork() != true) {
            presenter?.showPaymentWalletError(PaymentToastError(TextResource.from(PaymentStrings.no_internet_connection)))
            return
        }
        presenter?.showPayButtonLoading()
        val transaction = paymentMethod.paymentTransaction
        viewModelScope.launch {
            if (paymentMethod.isBalanceEnough == false && paymentMethod.isPaymentMethodDepositable && transaction != null) {
                // The wallet is short: what it lacks is paid on the bank's page.
                paymentManager.pay(transaction).collect {
                    it.then(InteractorCallback(this@DebtsPaymentInteractor, 3))
                        .catch(InteractorCallback(this@DebtsPaymentInteractor, 4))
                }
            } else {
                payOnSufficientBalance(paymentMethod)
            }
        }
    }

    fun reportRoutingToIPG() {
        sendAppMetricaNestedEvent(analytics, "Payment", "inDebt", "IPG")
    }

    fun onIPGRedirectUrlReady(url: String?) {
        val activity = activity
        if (url.isNullOrEmpty() || activity == null || router?.launchBrowserIntent(activity, url) != true) {
            presenter?.showPaymentWalletError(PaymentToastError(TextResource.from(PaymentStrings.fintech_payment_error_no_browser_available)))
            return
        }
        refreshDebtOnResume = true
    }

    /**
     * The server's own message where it gave one; a direct debit's known codes get their titled
     * modal.
     */
    fun handleError(exception: NetworkErrorException, paymentMethod: DebtPayment?) {
        val serverError = exception as? NetworkErrorException.ServerErrorException
        val message = serverError?.getNetworkErrorMessage().orEmpty()
        val error = serverError?.errorCode?.let { paymentMethod?.getPayError(it, message) }
            ?: PaymentToastError(
                if (message.isNotEmpty()) TextResource.from(message) else TextResource.from(PaymentStrings.payment_error_on_online_payment)
            )
        presenter?.showPaymentWalletError(error)
    }

    /**
     * The debt is settled: the balance forgets it, and back on the debts page, which finds no debt
     * left, that page closes too.
     */
    fun showSuccess() {
        creditDataManager.makeDebtsAsResolved()
        presenter?.onPaymentSuccess()
        router?.navigateUp()
    }
}
