/*
 * Drives the top-up screen. It loads payment methods, keeps track of the chosen one, and starts AP
 * wallet activation or a wallet charge. onUnitCreated injects dependencies, then subscribes to the
 * manager's stream of active methods, which feeds onPaymentMethodsReady to build the active and
 * unregistered rows for the presenter. A fetch runs on each resume while shouldFetchCredit is
 * true. A successful fetch clears the flag, and any emitted payment, activation or charge redirect
 * sets it again so the next resume refreshes balances. Every Rx chain subscribes on the IO
 * scheduler and delivers on the main thread.
 */
package cab.snapp.fintech.top_up

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.base.FeatureComponentProvider
import cab.snapp.core.data.model.top_up.TopUpOpeningPlace
import cab.tallano.core.helper.TextResource
import cab.snapp.core.infra.network.SnappDataLayerError
import cab.snapp.extensions.convertToPersianNumber
import cab.snapp.extensions.isUserConnectedToNetwork
import cab.tallano.fintech.R
import cab.snapp.fintech.common.launchBrowserIntent
import cab.snapp.fintech.data.models.ActivePaymentState
import cab.snapp.fintech.data.models.ErrorPaymentState
import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.snapp.fintech.di.FintechComponent
import cab.snapp.fintech.payment_manager.ApSubscriptionManager
import cab.snapp.fintech.payment_manager.PaymentManager
import cab.tallano.fintech.payment_manager.models.ApWalletPaymentMethod
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.fintech.payment_manager.models.Payment
import cab.snapp.fintech.payment_manager.models.PaymentMethod
import cab.tallano.fintech.payment_manager.models.IxroZoPaymentMethod
import cab.tallano.fintech.payment_manager.models.TallanoWalletPaymentMethod
import cab.snapp.fintech.payment_manager.payments.transactions.TransactionFactory
import cab.snapp.report.analytics.Analytics
import crashlytics.CrashlyticsLogger as Crashlytics
import cab.tallano.report.crashlytics.CrashlyticsProviders
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * interactor of top-up
 */
class TopUpInteractor : BaseInteractor<TopUpRouter, TopUpPresenter>() {

    /**
     * Bundle key under which the opener passes a TopUpOpeningPlace; it is read once in
     * onUnitCreated.
     */
    companion object {
        const val KEY_TOP_UP_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
    }

    /**
     * Filled by injection in onUnitCreated; touching any of these lateinit members earlier throws.
     */
    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var apSubscriptionManager: ApSubscriptionManager

    @Suppress("LateinitUsage")
    @Inject
    lateinit var analytics: Analytics

    @Suppress("LateinitUsage")
    @Inject
    lateinit var crashlytics: Crashlytics

    /**
     * Holds the last list from the observed stream. onCellClicked reads it, so a click before the
     * first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethods: List<PaymentMethod>
    /**
     * Decides which row is marked selected, which balance is shown and which gateway a charge
     * uses. While it is null, the top-up and amount-confirm handlers do nothing.
     */
    private var selectedPaymentMethod: PaymentMethod? = null

    /**
     * Starts true so the first resume fetches. It is cleared by a successful fetch and set again
     * by any payment emission, activation success or charge success.
     */
    var shouldFetchCredit = true

    /**
     * Passed to every fetch of active payment methods.
     */
    lateinit var topUpOpeningPlace: TopUpOpeningPlace

    override fun onUnitCreated() {
        super.onUnitCreated()

        ((activity?.applicationContext as? FeatureComponentProvider)?.fintechComponent() as? FintechComponent)?.inject(this)

        // A missing argument gives null, which is not a TopUpOpeningPlace, so both null and a
        // value of another type fall back to CAB_SIDE_MENU_TOPUP.
        topUpOpeningPlace = arguments?.getSerializable(KEY_TOP_UP_OPENING_PLACE).let { if (it is TopUpOpeningPlace) it else TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP }

        // Without this controller, the tallano card and transaction routes below do nothing.
        controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }

        // Loading is shown before the stream emits; on a stream error the loading error below
        // replaces it.
        showLoading()
        addDisposable(
            paymentManager
                .observeTopUpActivePaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onPaymentMethodsReady(it) }, object : Consumer<Throwable> {
                    // The throwable's own message becomes the body only when it is non-null and
                    // non-empty; otherwise the generic unexpected-error text is used.
                    override fun accept(throwable: Throwable?) {
                        presenter?.showLoadingError(
                            TextResource.from(R.string.payment_unexpected_error_title),
                            if (throwable?.message?.isNotEmpty() == true) {
                                TextResource.from(throwable.message!!)
                            } else {
                                TextResource.from(R.string.payment_unexpected_error_message)
                            }
                        )
                    }
                })
        )

        // Any payment the manager emits marks the credit as stale, so the next resume refetches
        // balances. Errors from this stream are swallowed.
        addDisposable(paymentManager
            .observePayments()
            .filter { true }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Payment> {
                override fun accept(t: Payment?) {
                    shouldFetchCredit = true
                }
            }, { }))
    }

    override fun onUnitResume() {
        super.onUnitResume()
        // After a browser redirect, the flag set on success makes this resume fetch again; while a
        // fetch keeps failing, every resume retries.
        if (shouldFetchCredit) {
            fetchActivePaymentMethods()
        }
    }

    fun onRouteToTransactionUnitError(e: Exception) {
        // Reports the routing failure as non-fatal to both the AppMetrica and Firebase providers.
        crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
    }

    private fun onPaymentMethodsReady(paymentMethods: List<PaymentMethod>) {
        this.paymentMethods = paymentMethods
        // An existing selection survives re-emissions. The default is the first registered AP
        // wallet or Tallano wallet in list order, never a Tallano card. If there is none, the
        // selection stays null and the top-up button does nothing.
        if (selectedPaymentMethod == null) {
            selectedPaymentMethod = paymentMethods.firstOrNull {
                if (it is ApWalletPaymentMethod) it.isApWalletRegistered else (it is TallanoWalletPaymentMethod)
            }
        }
        // An AP wallet becomes an active row only when it is registered or has an error; every
        // other type passes this filter. Types other than the three handled below map to null and
        // are dropped.
        val activePaymentItems = paymentMethods
            .filter {
                when (it) {
                    is ApWalletPaymentMethod -> {
                        it.isApWalletRegistered || it.hasError
                    }
                    else -> true
                }
            }
            .map {
                when (it) {
                    is ApWalletPaymentMethod -> {
                        when {
                            // hasError is checked first. Any other error object then goes through
                            // getAppWalletError; for example, a registered AP wallet whose error
                            // code is 1028 becomes an ErrorPaymentState with the
                            // cellphone-not-verified text.
                            it.hasError -> {
                                ErrorPaymentState(Gateway.AP_WALLET, R.drawable.uikit_ic_ap_icon_24, it.title, TextResource.from(R.string.payment_ap_wallet_access_error))
                            }
                            getAppWalletError(it) != null -> {
                                ErrorPaymentState(Gateway.AP_WALLET, R.drawable.uikit_ic_ap_icon_24, it.title, getAppWalletError(it)!!)
                            }
                            else -> {
                                // The selected flag compares gateway types only. A null credit is
                                // shown as 0.
                                ActivePaymentState(Gateway.AP_WALLET, R.drawable.uikit_ic_ap_icon_24, it.title, Gateway.AP_WALLET == selectedPaymentMethod?.type, it.credit ?: 0L)
                            }
                        }
                    }
                    is TallanoWalletPaymentMethod -> {
                        ActivePaymentState(Gateway.TALLANO_WALLET, R.drawable.uikit_ic_payment_24, it.title, Gateway.TALLANO_WALLET == selectedPaymentMethod?.type, it.credit ?: 0L)
                    }
                    is IxroZoPaymentMethod -> {
                        ActivePaymentState(Gateway.TALLANO_CARD, R.drawable.uikit_ic_card_giftcard_24, it.title, Gateway.TALLANO_CARD == selectedPaymentMethod?.type, it.credit ?: 0L)
                    }
                    else -> null
                }
            }
            .filterNotNull()

        // Keeps AP wallets that are neither registered nor in error, the exact complement of the
        // AP filter above, so each AP wallet appears in exactly one of the two lists.
        val unRegisteredPaymentItems = paymentMethods
            .filter {
                when (it) {
                    is ApWalletPaymentMethod -> {
                        !it.isApWalletRegistered && (!it.hasError)
                    }
                    else -> false
                }
            }.map {
                when (it) {
                    is ApWalletPaymentMethod -> {
                        UnRegisteredPayment(
                            it.type,
                            R.drawable.uikit_ic_ap_icon_24,
                            it.title,
                            TextResource.from(R.string.payment_ap_wallet_card_description)
                        )
                    }
                    else -> null
                }
            }.filterNotNull()

        // The header balance comes from the first active row marked selected. An ErrorPaymentState
        // is never counted here, so a selected AP wallet in error leaves the balance null.
        presenter?.init(
            activePaymentItems,
            unRegisteredPaymentItems,
            activePaymentItems.filterIsInstance<ActivePaymentState>().firstOrNull { it.selected }?.balance,
            getProperBalanceTitle(selectedPaymentMethod)
        )
    }

    fun getProperBalanceTitle(property: PaymentMethod?): TextResource {
        // With a method whose title is, say, "AP wallet", the complex string is formatted with
        // that title. A null method or null title falls back to the plain current-balance text.
        return property
            ?.title
            ?.let { TextResource.from(R.string.payment_top_up_current_balance_complex_text, TextResource.from(it)) }
            ?: TextResource.from(R.string.payment_top_up_current_balance_text)
    }

    fun getAppWalletError(apWalletPaymentMethod: ApWalletPaymentMethod): TextResource? = when {
        // Returns null only when hasError is false and error is null. Any error whose code is not
        // 1028, including one that is not a SnappDataLayerError, ends in the generic access-error
        // text.
        apWalletPaymentMethod.hasError -> TextResource.from(R.string.payment_ap_wallet_access_error)
        // 1028: cellphone number is not verified
        (apWalletPaymentMethod.error as? SnappDataLayerError)?.errorCode == 1028 -> TextResource.from(R.string.payment_cellphone_not_verified)
        apWalletPaymentMethod.error != null -> TextResource.from(R.string.payment_ap_wallet_access_error)
        else -> null
    }

    fun fetchActivePaymentMethods() {
        // Success only clears shouldFetchCredit; the rows themselves arrive through the stream
        // observed in onUnitCreated. On failure handleError runs and the flag stays true, so the
        // next resume tries again.
        addDisposable(
            paymentManager
                .fetchTopUpActivePaymentMethods(topUpOpeningPlace)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        shouldFetchCredit = false
                    },
                    this::handleError
                )
        )
    }

    fun onCellClicked(type: Gateway) {
        // Takes the first method whose gateway matches; if none matches, selected is null.
        val selected = paymentMethods.firstOrNull {
            it.type == type
        }

        if (selected != null) {
            // For an AP wallet with any error, the shown balance and highlighted cell stay as they
            // were. A non-AP method always updates them.
            if ((selected as? ApWalletPaymentMethod)?.let { getAppWalletError(it) } == null) {
                presenter?.apply {
                    setCurrentBalance(selected.credit, getProperBalanceTitle(selected))
                    setSelectedCell(type)
                }
            }
        }
        // The selection is replaced even when the clicked wallet is in error or nothing matched,
        // and later top-up and charge calls use it.
        selectedPaymentMethod = selected
        // Both the error object and the hasError flag lead to the same generic access-error text
        // here, even when getAppWalletError would give the cellphone-not-verified text.
        if ((selectedPaymentMethod as? ApWalletPaymentMethod)?.error != null ||
            (selectedPaymentMethod as? ApWalletPaymentMethod)?.hasError == true
        ) {
            presenter?.showPaymentMethodErrorMessage(TextResource.from(R.string.payment_ap_wallet_access_error))
        }
    }

    fun handleError(throwable: Throwable) {
        when (throwable) {
            is SnappDataLayerError -> {
                // Code 1044 shows the maximum-payment-limit text. Other data-layer errors pass
                // their message, digits converted by convertToPersianNumber, together with the
                // online-payment error resource.
                if (throwable.errorCode == 1044) {
                    presenter?.displayErrorMessage(TextResource.from(R.string.payment_max_payment_limit))
                } else {
                    presenter?.displayErrorMessage(TextResource.from(throwable.message?.convertToPersianNumber(), R.string.payment_error_on_online_payment))
                }
            }
            else -> {
                presenter?.displayErrorMessage(TextResource.from(R.string.payment_error_on_online_payment))
            }
        }
    }

    fun validateNetworkConnectivity(): Boolean {
        // Shows the no-internet message as a side effect, so callers only need to stop on false.
        return if (!activity.isUserConnectedToNetwork()) {
            presenter?.displayNoInternetErrorMessage()
            false
        } else {
            true
        }
    }

    fun onRetryButtonClicked() {
        fetchActivePaymentMethods()
    }

    fun onIxroZoCellClicked() {
        // If the controller exposes no over-the-map navigation controller, the click is silently
        // ignored.
        val overTheMapNavigationController = controller?.overtheMapNavigationController
        if (overTheMapNavigationController != null) {
            router?.routerToIxroZo(overTheMapNavigationController)
        }
    }

    fun onToolbarBackButtonClicked() {
        router?.navigateUp()
    }

    fun onTransactionsButtonClicked() {
        // Same guard as the IxroZo route: without a navigation controller, nothing happens.
        val overTheMapNavigationController = controller?.overtheMapNavigationController
        if (overTheMapNavigationController != null) {
            router?.routeToTransactionUnit(overTheMapNavigationController)
        }
    }

    fun onTopUpButtonClicked() {
        val selectedPaymentMethod = selectedPaymentMethod
        if (selectedPaymentMethod != null) {
            // A limited Tallano wallet opens the limitation sheet instead of the amount selector.
            if (selectedPaymentMethod is TallanoWalletPaymentMethod && selectedPaymentMethod.isTopUpLimited) {
                // A null credit is passed as 0, here and to the amount selector below.
                presenter?.openUpPaymentLimitedBottomSheet(selectedPaymentMethod.credit ?: 0L, selectedPaymentMethod.topUpLimitationMessage)
            } else {
                presenter?.openUpAmountSelectorBottomSheet(selectedPaymentMethod.title, selectedPaymentMethod.credit ?: 0L)
            }
        }
    }

    fun onActivatePaymentButtonClicked(type: Gateway) {
        // Only the AP wallet can be activated; any other gateway throws IllegalStateException on
        // the calling thread.
        when (type) {
            Gateway.AP_WALLET -> {
                if (validateNetworkConnectivity()) {
                    // The activation spinner is shown before the request and hidden on both
                    // success and failure.
                    presenter?.showActivationLoading(Gateway.AP_WALLET)
                    addDisposable(
                        apSubscriptionManager
                            .registerApWallet("exampleapp://open/main/addcredit")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    presenter?.hideActivationLoading(Gateway.AP_WALLET)
                                    launchBrowser(it.redirectUrl)
                                    // Set so that returning from the browser refetches the
                                    // wallet's registration state.
                                    shouldFetchCredit = true
                                },
                                {
                                    presenter?.hideActivationLoading(Gateway.AP_WALLET)
                                    // Builds the message from the throwable's message together
                                    // with the AP register-error resource.
                                    presenter?.displayErrorMessage(TextResource.from(it.message, R.string.payment_ap_register_error))
                                }
                            )
                    )
                }
            }
            else -> throw IllegalStateException("Payment not supported")
        }
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long) {
        val selectedPaymentMethod = selectedPaymentMethod
        if (selectedPaymentMethod != null) {
            // Amount check, then network check, then payment build, then pay. For example, with
            // minimumAcceptableAmount 10000, an amount of 9999 shows the amount error and stops,
            // while 10000 passes because the comparison is strict.
            val isSuccessful = isCREDITSuccessful(amount)
            if (isSuccessful) {
                if (validateNetworkConnectivity()) {
                    // The pay-button spinner is hidden on both success and failure of the payment
                    // below.
                    presenter?.showPayButtonLoading()
                    // Only AP wallet and Tallano wallet can be charged; any other selected type,
                    // such as a Tallano card, throws.
                    val payment = when (selectedPaymentMethod.type) {
                        Gateway.AP_WALLET -> {
                            TransactionFactory.apTransaction(amount)
                        }
                        Gateway.TALLANO_WALLET -> {
                            TransactionFactory.snapWallet(amount)
                        }
                        else -> {
                            throw IllegalStateException("Unsupported payment type = ${selectedPaymentMethod.type}")
                        }
                    }

                    addDisposable(
                        paymentManager
                            .pay(payment)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    presenter?.apply {
                                        hidePayButtonLoading()
                                        dismissAmountSelectorBottomSheet()
                                    }

                                    // A successful payment without a redirect URL shows the
                                    // register-error text, and shouldFetchCredit is still set
                                    // afterwards.
                                    it.redirectUrl?.let { it1 -> launchBrowser(it1) } ?: kotlin.run {
                                        presenter?.displayErrorMessage(TextResource.from(R.string.payment_ap_register_error))
                                    }
                                    shouldFetchCredit = true
                                },
                                {
                                    presenter?.hidePayButtonLoading()
                                    handleError(it)
                                }
                            )
                    )
                }
            }
        }
    }

    private fun isCREDITSuccessful(amount: Long): Boolean {
        // The minimum is read from the payment manager on every call rather than cached.
        val isNotSuccessful = amount < paymentManager.minimumAcceptableAmount
        if (isNotSuccessful) {
            presenter?.displayErrorMessage(TextResource.from(R.string.payment_payment_amount_error))
        }
        return !isNotSuccessful
    }

    /**
     * A false result, or null when there is no router, shows the no-browser message; only true
     * counts as launched.
     */
    fun launchBrowser(url: String) = router?.launchBrowserIntent(activity, url).let {
        if (it != true) {
            presenter?.displayErrorMessage(TextResource.from(R.string.fintech_payment_error_no_browser_available))
        }
    }

    fun showLoading() {
        // Pass-through to the presenter; the initial loading in onUnitCreated goes through here.
        presenter?.showLoading()
    }

    fun hideLoading() {
        presenter?.hideLoading()
    }
}
