/*
 * Drives a top-up screen. On creation it injects dependencies, works out where the screen was
 * opened from and subscribes to the repository's active payment methods. Each list it receives
 * becomes active and unregistered cells for the presenter. User actions such as cell clicks,
 * top-up, amount confirmation and activation read the shared selectedPaymentMethod and
 * paymentMethods state, so a list must have arrived before onCellClicked runs. Payments and
 * registrations run as flows or coroutines in viewModelScope, and their results go to the
 * presenter, the browser or handleError.
 */
package app.callbacks2

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import app.fintech.di.FintechComponent
import app.fintech.extensions.handleResult
import app.network.error.getNetworkErrorMessage
import app.network2.NetworkException
import app.payment.PaymentTransactions
import app.payment.model2.ActivePaymentState
import app.payment.model2.ApWalletPaymentMethod
import app.payment.model2.DirectDebitPaymentMethod
import app.payment.model2.ErrorPaymentState
import app.payment.model2.PaymentMethod2
import app.payment.model2.IxroZoPaymentMethod
import app.payment.model2.TallanoWalletPaymentMethod
import app.payment.model2.UnRegisteredPayment
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.isUserConnectedToNetwork
import currency.CurrencyFormatter
import app.util2.BundleReader
import app.wallet.WalletNavigator
import app.superapp.api.SuperAppApi
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.fintech.common.launchBrowserIntent
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import crashlytics.CrashlyticsLogger
import finance.wallet.ApWalletRegistrar
import finance.wallet.TopUpPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import locale.LocaleManager
import text.TextResource

/**
 * Router and presenter are reached through safe calls, so any UI or navigation request made while
 * they are null is dropped without error.
 */
class TopUpInteractor : BaseInteractor<TopUpRouter, TopUpPresenter>() {

    @Inject
    lateinit var paymentManager: TopUpPaymentRepository

    @Inject
    lateinit var payVentureNavigator: WalletNavigator

    @Inject
    lateinit var apSubscriptionManager: ApWalletRegistrar

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var analyticsDelegate: TopUpAnalytics

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var homePagerContentApi: SuperAppApi

    /**
     * Starts true, so the first onUnitResume fetches the methods once more, on top of the
     * observation started in onUnitCreated.
     */
    var shouldFetchCredit: Boolean = true
    /**
     * Assigned only inside onUnitCreated when an activity exists; fetchActivePaymentMethods and
     * the routing methods read it and throw if it was never set.
     */
    lateinit var topUpOpeningPlace: TopUpOpeningPlace
    /**
     * Null until a list supplies a default or a cell is clicked; onTopUpButtonClicked and
     * onAmountSelectConfirmButtonClicked return early while it is null.
     */
    var selectedPaymentMethod: PaymentMethod2? = null
    /**
     * Set only by onPaymentMethodsReady; onCellClicked reads it, so a click before the first list
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var paymentMethods: List<PaymentMethod2>

    override fun onUnitCreated() {
        super.onUnitCreated()
        // Without an activity the whole setup is skipped, including injection, so the lateinit
        // dependencies stay unset.
        if (activity != null) {
            val component = (activity?.applicationContext as? FeatureComponentProvider)?.fintechComponent() as? FintechComponent
            component?.inject(this)
            // On API 33 and later the value comes from BundleReader, otherwise from the deprecated
            // untyped getSerializable with a safe cast. Missing arguments or a null result fall
            // back to CAB_SIDE_MENU_TOPUP.
            topUpOpeningPlace = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleReader.getTopUpOpeningPlace(it)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(KEY_TOP_UP_OPENING_PLACE) as? TopUpOpeningPlace
                }
            } ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP

            controller?.overtheMapNavigationController?.let {
                router?.setNavigationController(it)
            }
            // Analytics is given the opening place before any click event can be sent.
            analyticsDelegate.setTopUpOpeningPlace(topUpOpeningPlace)

            // Loading shows before the first emission, and each emitted list rebuilds the screen.
            // catch ends the flow, so after a failure only fetchActivePaymentMethods (retry or
            // resume) brings fresh data.
            paymentManager.observeTopUpActivePaymentMethods().onStart {
                showLoading()
            }.onEach {
                onPaymentMethodsReady(it)
            }.catch {
                onObservePaymentMethodsFailed(it)
            }.launchIn(viewModelScope)

            // Only AP wallet payments require refreshing the credit on resume
            paymentManager.observePayments().filter {
                it.type == Gateway.AP_WALLET
            }.onEach {
                shouldFetchCredit = true
            }.launchIn(viewModelScope)

            val deeplinkKey = arguments?.getString("KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY")
            // A direct-debit opening place takes priority, and in that case the deeplink is
            // ignored.
            when {
                topUpOpeningPlace == TopUpOpeningPlace.DIRECT_DEBIT_TOPUP -> {
                    startDirectDebitFlow()
                }

                !deeplinkKey.isNullOrEmpty() && deeplinkKey == "transaction-history" -> {
                    // The deeplink key is removed before routing, so a later onUnitCreated with
                    // the same arguments does not route again. Without a navigation controller the
                    // key stays.
                    controller?.overtheMapNavigationController?.let {
                        arguments?.remove("KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY")
                        router?.routeToTransactionUnit(it, topUpOpeningPlace)
                    }
                }
            }
        }
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // Refetches the methods when the flag is set, which happens after an AP wallet payment
        // event or an aborted payment.
        if (shouldFetchCredit) {
            fetchActivePaymentMethods()
        }
    }

    fun onTopUpButtonClicked() {
        val paymentMethod = selectedPaymentMethod ?: return
        // Direct debit has no amount step; the button opens its own flow instead.
        if (paymentMethod is DirectDebitPaymentMethod) {
            startDirectDebitFlow()
            analyticsDelegate.sendClickOnDirectDebitDetailsEvent()
            return
        }

        // A limited Tallano wallet shows the limit sheet instead of the amount selector, with credit
        // 0 when unknown.
        if (paymentMethod is TallanoWalletPaymentMethod && paymentMethod.isTopUpLimited) {
            presenter?.openUpPaymentLimitedBottomSheet(
                paymentMethod.credit ?: 0,
                paymentMethod.topUpLimitationMessage
            )
            return
        }

        // A null credit is shown as 0L, e.g. a wallet with unknown credit opens the selector with
        // balance 0.
        presenter?.openUpAmountSelectorBottomSheet(paymentMethod.title, paymentMethod.credit ?: 0L)
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long, theme: String?) {
        val paymentMethod = selectedPaymentMethod ?: return
        analyticsDelegate.sendClickOnConfirmChargeBalanceEvent()
        when {
            // The amount is compared with the repository minimum first; e.g. with a minimum of
            // 10000, an amount of 5000 only shows the amount error and starts no payment.
            amount < paymentManager.getMinimumAcceptableAmount() -> {
                presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_payment_amount_error))
            }

            // When offline, checkInternetConnection already shows the no-internet message and
            // returns false, so nothing further happens.
            checkInternetConnection() -> {
                // Only AP and Tallano wallets map to a transaction. Any other gateway throws here,
                // before the flow exists, so the catch below does not see it.
                val target = when (paymentMethod.type) {
                    Gateway.AP_WALLET -> PaymentTransactions.apTransaction(amount)
                    Gateway.TALLANO_WALLET -> PaymentTransactions.snapWallet(amount)
                    else -> throw IllegalStateException("Unsupported payment type = ${paymentMethod.type}")
                }

                // Each repository emission is mapped to a PayStatus. Loading shows when collection
                // starts and hides on every emission, whatever its status.
                paymentManager.pay(target).map(PayStatus::from).onStart {
                    presenter?.showLoading()
                }.onEach {
                    presenter?.hideLoading()
                    // An aborted payment only sets the flag, so the methods and credit are
                    // refetched on the next resume.
                    when (it) {
                        is PayStatus.PayAborted -> shouldFetchCredit = true
                        is PayStatus.PayFailed -> handleError(it.error, paymentMethod)
                        // The success text embeds the formatted amount, e.g. 50000 becomes
                        // formatMoney(50000.0) with digits localized; if the activity is gone,
                        // return@onEach skips the message entirely.
                        PayStatus.PayFinished -> presenter?.showPaidSuccessMessage(
                            TextResource.from(PaymentStrings.payment_your_request_paid),
                            TextResource.from(
                                PaymentStrings.fintech_payment_account_charged_text,
                                TextResource.from(
                                    CurrencyFormatter.formatMoney(amount.toDouble())
                                        .changeNumbersBasedOnCurrentLocale(activity ?: return@onEach)
                                )
                            )
                        )

                        is PayStatus.PayProcessReady -> {
                            // The sheet closes as the gateway's page opens; the page's balance is fetched again on return.
                            presenter?.dismissAmountSelectorBottomSheet()
                            val redirectUrl = it.redirectUrl
                            // A null or empty redirect URL cannot be opened, so the online-payment
                            // error is shown instead.
                            if (!redirectUrl.isNullOrEmpty()) {
                                openPaymentBrowser(redirectUrl)
                            } else {
                                presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_error_on_online_payment))
                            }
                        }
                    }
                }.catch {
                    // The payment method is passed so a 1044 error on the Tallano wallet also sends
                    // the max-charge event.
                    handleError(it, paymentMethod)
                }.launchIn(viewModelScope)
            }
        }
    }

    fun hideLoading() {
        presenter?.hideLoading()
    }

    fun onCellClicked(type: Gateway) {
        analyticsDelegate.sendClickOnPaymentMethodEvent()
        // The first method with this gateway type wins. If none matches, the UI is left untouched,
        // but selectedPaymentMethod below still becomes null.
        val paymentMethod = paymentMethods.firstOrNull { it.type == type }
        if (paymentMethod != null) {
            if (paymentMethod.type == Gateway.DIRECT_DEBIT) {
                analyticsDelegate.sendClickOnDirectDebitEvent()
            }

            // The balance, selected cell and button text update only when the method is not an AP
            // wallet with an error. An erroring AP wallet still becomes the selection below.
            if ((paymentMethod as? ApWalletPaymentMethod)?.let { apWalletErrorMessage(it) } == null) {
                presenter?.apply {
                    setCurrentBalance(paymentMethod.credit, currentBalanceText(paymentMethod))
                    setSelectedCell(type)
                    setPayButtonText(
                        if (type == Gateway.DIRECT_DEBIT) {
                            TextResource.from(PaymentStrings.payment_top_up_button_direct_view_detail)
                        } else {
                            TextResource.from(PaymentStrings.payment_top_up_button_add_funds)
                        }
                    )
                }
            }
        }

        selectedPaymentMethod = paymentMethod
        if (paymentMethod is ApWalletPaymentMethod) {
            // Same condition under which apWalletErrorMessage is non-null, but this always shows
            // the access error, even for the 1028 case.
            val hasError = paymentMethod.error != null || paymentMethod.hasError
            if (hasError) {
                presenter?.showPaymentMethodErrorMessage(TextResource.from(PaymentStrings.payment_ap_wallet_access_error))
            }
        }
    }

    fun onRetryButtonClicked() {
        fetchActivePaymentMethods()
    }

    fun onIxroZoCellClicked() {
        // The click event is sent before routing, even when no navigation controller is available.
        analyticsDelegate.sendClickOnIxroZoEvent()
        controller?.overtheMapNavigationController?.let {
            router?.routerToIxroZo(it, topUpOpeningPlace)
        }
    }

    fun onRouteToTransactionUnitError(e: Exception) {
        // The failure is logged to both AppMetrica and Firebase as non-fatal.
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    fun onToolbarBackButtonClicked() {
        router?.navigateUp()
    }

    /**
     * Shows activation loading for the AP wallet, then suspends on subscribe with the current
     * activity. If the activity is gone when the coroutine runs, it returns without subscribing.
     */
    private fun startApWalletRegistration() {
        if (checkInternetConnection()) {
            presenter?.showActivationLoading("AP_WALLET")
            viewModelScope.launch {
                onIPGRedirectUrlReady(apSubscriptionManager.subscribe(activity ?: return@launch, isUiThread = true))
            }
        }
    }

    fun onActivatePaymentButtonClicked(type: String) {
        // The strings match the Gateway names used as ids for unregistered cells in
        // onPaymentMethodsReady; any other value is ignored.
        when (type) {
            "AP_WALLET" -> startApWalletRegistration()
            "DIRECT_DEBIT" -> {
                startDirectDebitFlow()
                analyticsDelegate.sendClickOnDirectDebitBannerEvent()
            }
        }
    }

    fun onTransactionsButtonClicked() {
        analyticsDelegate.sendClickOnTransactionHistoryPageEvent()
        controller?.overtheMapNavigationController?.let {
            router?.routeToTransactionUnit(it, topUpOpeningPlace)
        }
    }

    fun sendAmountSelectorEvent(value: String) {
        analyticsDelegate.sendAmountSelectorEvent(value)
    }

    fun showLoading() {
        presenter?.showLoading()
    }

    /**
     * A one-shot fetch for the current opening place. A successful Result rebuilds the screen, a
     * failed Result shows the loading-error state, and an exception thrown by the flow goes to
     * handleError as a message instead.
     */
    private fun fetchActivePaymentMethods() {
        paymentManager.fetchTopUpActivePaymentMethods(topUpOpeningPlace).onEach {
            it.handleResult(
                doOnSuccess = ::onPaymentMethodsReady,
                doOnFailure = ::onObservePaymentMethodsFailed,
            )
        }.catch {
            handleError(it)
        }.launchIn(viewModelScope)
    }

    private fun onIPGRedirectUrlReady(url: String?) {
        // A null URL from subscribe means registration could not start, so the register error is
        // shown.
        if (url == null) {
            presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_ap_register_error))
            return
        }
        openPaymentBrowser(url)
    }

    private fun onObservePaymentMethodsFailed(throwable: Throwable) {
        val message = throwable.message
        val header = TextResource.from(PaymentStrings.payment_unexpected_error_title)
        // A null or empty throwable message falls back to the generic unexpected-error text;
        // otherwise the raw message is shown.
        val desc = if (message.isNullOrEmpty()) {
            TextResource.from(PaymentStrings.payment_unexpected_error_message)
        } else {
            TextResource.from(message)
        }
        presenter?.showLoadingError(header, desc)
    }

    private fun onPaymentMethodsReady(payments: List<PaymentMethod2>) {
        paymentMethods = payments
        // Loading is hidden before the cells are built, so the screen briefly keeps its old cells.
        hideLoading()
        // An existing selection survives refreshes. The default is the first usable method: a
        // registered AP wallet, any Tallano wallet or a registered direct debit. A Tallano card is
        // never picked.
        if (selectedPaymentMethod == null) {
            selectedPaymentMethod = payments.firstOrNull {
                when (it) {
                    is ApWalletPaymentMethod -> it.isApWalletRegistered
                    is TallanoWalletPaymentMethod -> true
                    is DirectDebitPaymentMethod -> it.isRegistered
                    else -> false
                }
            }
        }

        // Cells for the pay panel are registered AP wallets and AP wallets with hasError, every
        // Tallano wallet and IxroZo method, and registered direct debit. Other types are dropped.
        val payPanelItems = payments.filter {
            when (it) {
                is ApWalletPaymentMethod -> it.isApWalletRegistered || it.hasError
                is TallanoWalletPaymentMethod -> true
                is IxroZoPaymentMethod -> true
                is DirectDebitPaymentMethod -> it.isRegistered
                else -> false
            }
        }

        // The complement for AP wallets and direct debit only, so each of these lands in exactly
        // one panel. An unregistered AP wallet with hasError goes to the pay panel.
        val podPanelItems = payments.filter {
            when (it) {
                is ApWalletPaymentMethod -> !it.isApWalletRegistered && !it.hasError
                is DirectDebitPaymentMethod -> !it.isRegistered
                else -> false
            }
        }

        // Each unregistered cell uses the gateway's enum name as its id, which
        // onActivatePaymentButtonClicked matches.
        val unRegisteredCells = podPanelItems.mapNotNull {
            when (it) {
                is ApWalletPaymentMethod -> UnRegisteredPayment(
                    it.type.name,
                    DrawableIds.uikit_ic_ap_icon_24,
                    TextResource.from(it.title),
                    TextResource.from(PaymentStrings.payment_ap_wallet_card_description)
                )

                is DirectDebitPaymentMethod -> UnRegisteredPayment(
                    it.type.name,
                    DrawableIds.uikit_ic_direct_debit_24,
                    TextResource.from(it.title),
                    TextResource.from(PaymentStrings.payment_direct_debit_description)
                )

                else -> null
            }
        }

        val activeCells = payPanelItems.mapNotNull {
            val selectedType = selectedPaymentMethod?.type
            when (it) {
                is ApWalletPaymentMethod -> if (apWalletErrorMessage(it) != null) {
                    ErrorPaymentState(
                        Gateway.AP_WALLET,
                        DrawableIds.uikit_ic_ap_icon_24,
                        it.title,
                        apWalletErrorMessage(it)!!
                    )
                } else {
                    ActivePaymentState(
                        Gateway.AP_WALLET,
                        DrawableIds.uikit_ic_ap_icon_24,
                        it.title,
                        Gateway.AP_WALLET == selectedType,
                        it.credit ?: 0
                    )
                }

                is TallanoWalletPaymentMethod -> ActivePaymentState(
                    Gateway.TALLANO_WALLET,
                    DrawableIds.uikit_ic_payment_24,
                    it.title,
                    Gateway.TALLANO_WALLET == selectedType,
                    it.credit ?: 0
                )

                is IxroZoPaymentMethod -> ActivePaymentState(
                    Gateway.TALLANO_CARD,
                    DrawableIds.uikit_ic_card_giftcard_24,
                    it.title,
                    Gateway.TALLANO_CARD == selectedType,
                    it.credit ?: 0
                )

                is DirectDebitPaymentMethod -> ActivePaymentState(
                    Gateway.DIRECT_DEBIT,
                    DrawableIds.uikit_ic_direct_debit_24,
                    it.title,
                    Gateway.DIRECT_DEBIT == selectedType
                )

                else -> null
            }
        }
        // The balance of the selected active cell, or null when nothing is selected or direct
        // debit is selected; e.g. a selected Tallano wallet with credit 12000 gives 12000.
        val isToolbarBalanceShowable = activeCells.filterIsInstance<ActivePaymentState>()
            .find { state -> state.selected }
            ?.takeIf { it.type != Gateway.DIRECT_DEBIT }
            ?.balance
        // The pay button text follows the selection: direct debit shows view details, and anything
        // else, including no selection, shows add funds.
        presenter?.init(
            activeCells,
            unRegisteredCells,
            isToolbarBalanceShowable,
            currentBalanceText(selectedPaymentMethod),
            payText = if (selectedPaymentMethod?.type == Gateway.DIRECT_DEBIT)
                TextResource.from(PaymentStrings.payment_top_up_button_direct_view_detail)
            else
                TextResource.from(PaymentStrings.payment_top_up_button_add_funds)
        )
    }

    /**
     * Order matters. hasError gives the access error first. A ServerException with code 1028 gives
     * the phone-not-verified text. Any other error gives the access error, and no error gives
     * null.
     */
    private fun apWalletErrorMessage(paymentMethod: ApWalletPaymentMethod): TextResource? {
        val error = paymentMethod.error
        return when {
            paymentMethod.hasError ->
                TextResource.from(PaymentStrings.payment_ap_wallet_access_error)

            error is NetworkException.ServerException && error.errorCode == 1028 ->
                TextResource.from(PaymentStrings.payment_cellphone_not_verified)

            paymentMethod.error != null ->
                TextResource.from(PaymentStrings.payment_ap_wallet_access_error)

            else -> null
        }
    }

    /**
     * With a titled method the balance label includes the title; with null or no title it uses the
     * plain label.
     */
    private fun currentBalanceText(paymentMethod: PaymentMethod2?): TextResource = paymentMethod?.title?.let {
        TextResource.from(PaymentStrings.payment_top_up_current_balance_complex_text, TextResource.from(it))
    } ?: TextResource.from(PaymentStrings.payment_top_up_current_balance_text)

    fun handleError(throwable: Throwable, paymentMethod: PaymentMethod2? = null) {
        // Code 1044 always shows the max limit message. The analytics event is sent only when the
        // payment went through the Tallano wallet.
        if ((throwable as? NetworkErrorException.ServerErrorException)?.errorCode == 1044) {
            if (paymentMethod?.type == Gateway.TALLANO_WALLET) {
                analyticsDelegate.sendOnlinePaymentErrorMaximumChargeAmountEvent()
            }
            presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_max_payment_limit))
        } else if (throwable is NetworkErrorException.ServerErrorException) {
            // The server message is used only when non-empty, with digits localized for the
            // current activity. Otherwise it is null and is passed along with the generic
            // online-payment string.
            val message = activity?.let { context ->
                throwable.getNetworkErrorMessage()
                    .takeIf { it.isNotEmpty() }
                    ?.changeNumbersBasedOnCurrentLocale(context)
            }
            presenter?.displayErrorMessage(
                TextResource.from(
                    message,
                    PaymentStrings.payment_error_on_online_payment
                )
            )
        } else {
            // Errors that are not server errors always show the generic online-payment message.
            presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_error_on_online_payment))
        }
    }

    private fun openPaymentBrowser(url: String) {
        // Anything other than a true result, including a missing activity or router, is treated as
        // no browser being available.
        if (activity?.let { router?.launchBrowserIntent(it, url) } != true) {
            presenter?.displayErrorMessage(
                TextResource.from(PaymentStrings.fintech_payment_error_no_browser_available)
            )
        }
    }

    private fun checkInternetConnection(): Boolean {
        // A missing activity counts as offline, so the no-internet message is shown and false is
        // returned.
        return if (activity?.isUserConnectedToNetwork() == true) {
            true
        } else {
            presenter?.displayNoInternetErrorMessage()
            false
        }
    }

    private fun startDirectDebitFlow() {
        // After the connectivity check, the direct-debit screen opens only if an activity still
        // exists when the coroutine runs.
        if (checkInternetConnection()) {
            viewModelScope.launch {
                activity ?: return@launch
                payVentureNavigator.navigateToDirectDebit()
            }
        }
    }

    companion object {
        /**
         * Bundle key read as a serializable on older APIs in onUnitCreated to get the opening
         * place.
         */
        const val KEY_TOP_UP_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
    }
}
