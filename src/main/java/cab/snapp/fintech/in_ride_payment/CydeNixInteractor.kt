/*
 * Runs the in-ride payment screen. It loads the ride's payment methods for the receipt passed in
 * its arguments and splits them into unregistered ones, shown as activation offers, and active
 * ones, shown as payment states. It keeps a selected method that drives the receipt summary,
 * top-up and pay actions. Two fields are shared state: paymentMethods is set only when the fetch
 * succeeds, and selectedPaymentMethod changes on selection. onUnitCreated must inject the
 * dependencies first. Payments check the network, build a transaction, pay on the io scheduler,
 * handle the result on the main thread, open any redirect URL and then navigate up.
 */
package cab.snapp.fintech.in_ride_payment

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.base.FeatureComponentProvider
import cab.snapp.core.data.model.responses.RideReceiptResponse
import locale.LocaleManager
import cab.tallano.core.helper.TextResource
import cab.snapp.core.infra.network.SnappDataLayerError
import cab.tallano.core.pwa.CreditWalletPwaConfig
import cab.snapp.extensions.isUserConnectedToNetwork
import cab.tallano.fintech.R
import cab.snapp.fintech.common.launchBrowserIntent
import cab.snapp.fintech.data.models.ActivePaymentState
import cab.snapp.fintech.data.models.ErrorPaymentState
import cab.snapp.fintech.data.models.PaymentState
import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.snapp.fintech.di.FintechComponent
import cab.snapp.fintech.payment_manager.ApSubscriptionManager
import cab.snapp.fintech.payment_manager.gallaRo.CydeNixManager
import cab.tallano.fintech.payment_manager.gallaRo.payments.CashPaymentMethod
import cab.tallano.fintech.payment_manager.gallaRo.payments.CorporateWalletPaymentMethod
import cab.tallano.fintech.payment_manager.gallaRo.payments.CreditWalletPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.GallaRoApWalletPaymentMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.CydeNixMethod
import cab.snapp.fintech.payment_manager.gallaRo.payments.GallaRoTallanoWalletPaymentMethod
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.snapp.fintech.payment_manager.payments.transactions.TransactionFactory
import cab.tallano.webview.snappwebview.TallanoWebView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlin.math.max

/**
 * Router and presenter are reached only through safe calls, so a callback that arrives while
 * either is null does nothing visible.
 */
class CydeNixInteractor : BaseInteractor<CydeNixRouter, CydeNixPresenter>() {

    companion object {
        /**
         * Argument key under which the caller passes the RideReceiptResponse parcelable that
         * onUnitCreated reads.
         */
        const val KEY_RIDE_RECEIPT = "KEY_RIDE_RECEIPT"
    }

    /**
     * The injected fields are filled only by the component injection in onUnitCreated. Reading one
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var paymentManager: CydeNixManager

    @Inject
    lateinit var apSubscriptionManager: ApSubscriptionManager

    @Inject
    lateinit var creditWalletPwaConfig: CreditWalletPwaConfig

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * The full fetched list, both registered and unregistered methods. It is assigned only in
     * onPaymentMethodsReady, so any lookup before the fetch succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethods: List<CydeNixMethod>

    /**
     * Stays null until a preferred error-free method is found or the user picks one. The top-up
     * and confirm handlers do nothing while it is null.
     */
    private var selectedPaymentMethod: CydeNixMethod? = null

    /**
     * Starts activation for a not-yet-registered gateway. Only AP_WALLET and CREDIT_WALLET are
     * handled, and any other gateway throws IllegalStateException.
     */
    fun onActivatePaymentButtonClicked(type: Gateway) {
        when (type) {
            Gateway.AP_WALLET -> {
                // On failure the check has already shown the no-internet message, so returning is
                // enough.
                if (!validateNetworkConnectivity()) return

                presenter?.showActivationLoading(Gateway.AP_WALLET)

                // Registration gets a deep link for the return trip. On success the browser opens
                // the returned redirect URL. On failure the throwable's message is passed with the
                // register-error string as its default text.
                addDisposable(
                    apSubscriptionManager
                        .registerApWallet("tallano://open/main/addcredit")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            presenter?.hideActivationLoading(Gateway.AP_WALLET)
                            router?.apply { launchBrowserIntent(activity, it.redirectUrl) }
                        }, {
                            presenter?.hideActivationLoading(Gateway.AP_WALLET)
                            presenter?.displayErrorMessage(TextResource.from(it.message, R.string.payment_ap_register_error))
                        })
                )
            }
            Gateway.CREDIT_WALLET -> {
                // No network check or loading state here: the web view is built from the PWA
                // config and the current locale language, then handed to the router with the
                // config URL.
                val tallanoWebView = TallanoWebView.Builder(activity)
                    .internalUrlOptions(creditWalletPwaConfig.internalUrlOptions)
                    .queryParamOptions(creditWalletPwaConfig.queryParamOptions)
                    .jsFunctionOptions(creditWalletPwaConfig.jsFunctionOptions)
                    .locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                    .build()
                router?.routeToCreditWallet(tallanoWebView, creditWalletPwaConfig.url)
            }
            else -> throw IllegalStateException("Payment not supported")
        }
    }

    /**
     * The selector returns a Long, which is converted to Double for the transaction. Nothing is
     * paid if no method is selected.
     */
    fun onAmountSelectConfirmButtonClicked(amount: Long) {
        selectedPaymentMethod?.let { pay(amount.toDouble(), it) }
    }

    /**
     * Cash is paid with amount 0.0 through the one-argument pay.
     */
    fun onCashPaymentConfirmationClicked() {
        selectedPaymentMethod?.let { pay(it) }
    }

    /**
     * Looks up the method by gateway and shows its error dialog. Nothing happens if the gateway is
     * absent.
     */
    fun onErrorPaymentTypeClicked(type: Gateway) {
        val paymentMethod = getPaymentMethodByType(type)
        paymentMethod?.let {
            // Wallet types show the message from their own receipt. Any other type falls back to
            // the generic unexpected-error title.
            val message = when (paymentMethod) {
                is GallaRoApWalletPaymentMethod -> TextResource.from(paymentMethod.apReceipt.message)
                is CreditWalletPaymentMethod -> TextResource.from(paymentMethod.creditWalletReceipt.message)
                is CorporateWalletPaymentMethod -> TextResource.from(paymentMethod.corporateReceipt.message)
                else -> TextResource.from(R.string.payment_unexpected_error_title)
            }

            // The corporate wallet uses the error illustration, while unmatched types reuse the
            // credit-wallet illustration.
            val icon = when (paymentMethod) {
                is GallaRoApWalletPaymentMethod -> R.drawable.common_illus_ap_wallet
                is CreditWalletPaymentMethod -> R.drawable.common_illus_credit_wallet
                is CorporateWalletPaymentMethod -> R.drawable.common_illus_error
                else -> R.drawable.common_illus_credit_wallet
            }
            presenter?.showPaymentMethodErrorMessage(it.title, message, icon)
        }
    }

    /**
     * Recomputes the receipt and rebuilds the active list so that the new gateway is marked as
     * preferred.
     */
    fun onPaymentTypeSelected(type: Gateway) {
        val paymentMethod = getPaymentMethodByType(type)
        paymentMethod?.let {
            prepareReceiptInfo(paymentMethod)
            // The active list is the full list minus the unregistered methods, the same split used
            // in onPaymentMethodsReady.
            val unRegisteredPaymentMethod = filterUnregisteredPaymentMethods(paymentMethods)
            val gallaRoActivePaymentMethods = paymentMethods.filter {
                !unRegisteredPaymentMethod.contains(it)
            }
            val paymentStates = createActivePaymentsState(gallaRoActivePaymentMethods, paymentMethod)
            presenter?.setActivePayments(paymentStates)
        }
        // This runs even when the lookup returned null, which clears the selection while leaving
        // the shown list and receipt as they were.
        selectedPaymentMethod = paymentMethod
    }

    fun onToolbarBackButtonClicked() {
        router?.navigateUp()
    }

    /**
     * Cash opens a confirmation sheet. Sufficient credit pays at once with amount 0. A depositable
     * method with too little credit opens the amount selector. Any other case does nothing.
     */
    fun onTopUpButtonClicked() {
        selectedPaymentMethod?.let {
            if (it.gateway == Gateway.CASH) {
                presenter?.openUpCashPaymentConfirmationBottomSheet()
            } else if (hasPaymentMethodSufficientCredit(it)) {
                pay(it)
            } else if (isPaymentMethodDepositable(it)) {
                // A null credit counts as zero here. For example, with credit 20,000, ride cost
                // 50,000 and a minimum of 10,000, the selector is offered 30,000.
                val credit = getPaymentTypeCredit(it) ?: 0.0
                presenter?.openUpAmountSelectorBottomSheet(
                    paymentName = it.title,
                    rideCost = paymentManager.rideCost,
                    currentCredit = credit,
                    chargeAmount = calculateAmountNeededForCharge(credit),
                    isTopUpMaxModifiable = (it !is GallaRoTallanoWalletPaymentMethod || it.isTopUpMaxForced == false)
                )
            }
        }
    }

    /**
     * Injection must come first because the fetch below uses paymentManager. If the application
     * context does not provide the fintech component, injection is skipped and that later access
     * throws.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.applicationContext?.run {
            (this as? FeatureComponentProvider)?.fintechComponent()?.run {
                (this as? FintechComponent)?.inject(this@CydeNixInteractor)
            }
        }

        // The navigation controller is passed to the router only when the controller exposes one.
        controller?.overtheMapNavigationController?.run {
            router?.setNavigationController(this)
        }

        // Without the receipt argument nothing is fetched, and the method list is never set. Fetch
        // errors are printed and shown as an error message.
        arguments.getParcelable<RideReceiptResponse>(KEY_RIDE_RECEIPT)?.run {
            // The fetch runs on the io scheduler, and results are delivered on the main thread so
            // the presenter can be updated.
            addDisposable(
                paymentManager
                    .fetchGallaRoActivePaymentMethods(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        onPaymentMethodsReady(it)
                    }, {
                        it.printStackTrace()
                        presenter?.displayErrorMessage(TextResource.from(it.message, R.string.payment_unexpected_error_title))
                    })
            )
        }

    }

    /**
     * Stores the list, builds both UI lists and sets the initial receipt.
     */
    private fun onPaymentMethodsReady(paymentMethods: List<CydeNixMethod>) {
        this.paymentMethods = paymentMethods
        val unRegisteredPaymentMethods = filterUnregisteredPaymentMethods(this.paymentMethods)
        val gallaRoActivePaymentMethods = this.paymentMethods.filter {
            !unRegisteredPaymentMethods.contains(it)
        }
        // A selection the user has already made is kept rather than replaced by the default.
        if (selectedPaymentMethod == null) {
            // The default is the first active method flagged as preferred and without an error. If
            // none qualifies, the selection stays null and the receipt is reset.
            selectedPaymentMethod = gallaRoActivePaymentMethods.firstOrNull {
                it.isPreferredMethod && !it.hasError
            }
        }
        val unRegisteredPayments = ArrayList<UnRegisteredPayment>()
        // The unregistered filter yields only AP wallet and credit wallet methods, so the two
        // branches cover every entry it can produce.
        unRegisteredPaymentMethods.forEach {
            when (it) {
                is GallaRoApWalletPaymentMethod -> {
                    unRegisteredPayments.add(
                        UnRegisteredPayment(
                            it.gateway,
                            R.drawable.uikit_ic_ap_icon_24,
                            it.title,
                            TextResource.from(R.string.payment_ap_wallet_card_description)
                        )
                    )
                }
                is CreditWalletPaymentMethod -> {
                    unRegisteredPayments.add(
                        UnRegisteredPayment(
                            it.gateway,
                            R.drawable.uikit_ic_venture_credit_24,
                            it.title,
                            TextResource.from(R.string.payment_credit_wallet_card_description)
                        )
                    )
                }
            }
        }
        // The receipt is prepared after init. With no selection this sends all-null receipt values
        // with canPay false.
        val paymentStates = createActivePaymentsState(gallaRoActivePaymentMethods, selectedPaymentMethod)
        presenter?.init(paymentStates, unRegisteredPayments)
        prepareReceiptInfo(selectedPaymentMethod)
    }

    /**
     * Zero amount is used when no extra charge is needed, for cash or for a method with enough
     * credit.
     */
    fun pay(paymentMethod: CydeNixMethod) {
        pay(0.0, paymentMethod)
    }

    /**
     * The receipt depends on the branch taken: null method, preferred with enough credit, enough
     * credit, depositable, or neither.
     */
    private fun prepareReceiptInfo(paymentMethod: CydeNixMethod?) {
        if (paymentMethod == null) {
            setReceiptInfo(null, null, null, null, null, false)
            return
        }
        val credit = getPaymentTypeCredit(paymentMethod)
        val rideCost = paymentManager.rideCost
        val hasSufficientCredit = hasPaymentMethodSufficientCredit(paymentMethod)
        // isPreferredMethod is compared with true, so a null flag drops to the next branch.
        if (hasSufficientCredit && paymentMethod.isPreferredMethod == true) {
            val message: TextResource? = when (paymentMethod) {
                is GallaRoTallanoWalletPaymentMethod -> TextResource.from(R.string.payment_sufficient_credit_for_ride)
                is GallaRoApWalletPaymentMethod -> TextResource.from(paymentMethod.apReceipt.message)
                is CreditWalletPaymentMethod -> TextResource.from(paymentMethod.creditWalletReceipt.message)
                is CorporateWalletPaymentMethod -> TextResource.from(paymentMethod.corporateReceipt.message)
                else -> null
            }
            // Only cash can pay from this branch. A preferred Tallano wallet with enough credit
            // gets its subtitle but canPay false.
            val canPay = paymentMethod is CashPaymentMethod
            setReceiptInfo(
                subTitle = message,
                rideCost = rideCost,
                credit = credit,
                canPay = canPay
            )
        } else if (hasSufficientCredit) {
            // A non-preferred method with enough credit shows cost and credit without a subtitle
            // and can pay.
            setReceiptInfo(
                rideCost = rideCost,
                credit = credit,
                canPay = true
            )
        } else if (isPaymentMethodDepositable(paymentMethod)) {
            // Example: credit 20,000 and ride cost 50,000 with a minimum of 10,000 give 30,000 to
            // charge.
            val amountNeededForCharge = calculateAmountNeededForCharge(credit)
            setReceiptInfo(
                rideCost = rideCost,
                credit = credit,
                amountNeededForCharge = amountNeededForCharge,
                canPay = true
            )
        } else {
            // The ride cost is shown only when the method reports a credit. The corporate wallet
            // reports none, so its cost is hidden.
            val subTitle = TextResource.from(R.string.payment_in_ride_undepositable_payment_method_message)
            setReceiptInfo(
                rideCost = if (credit != null) rideCost else null,
                credit = credit,
                subTitle = subTitle,
                canPay = false
            )
        }
    }

    /**
     * A null credit yields 0.0. Credit above the ride cost yields 0.0. Otherwise the shortfall is
     * raised to at least the minimum acceptable amount.
     */
    private fun calculateAmountNeededForCharge(credit: Double?): Double {
        return credit?.let {
            val difference = paymentManager.rideCost - credit
            when {
                // Only a strictly negative difference gives zero. Credit exactly equal to the cost
                // gives difference 0, so the result is the minimum amount. A cost of 50,000 with
                // credit 45,000 and a minimum of 10,000 gives 10,000.
                difference < 0 -> 0.0
                else -> max(difference, paymentManager.minimumAcceptableAmount)
            }
        } ?: 0.0
    }

    /**
     * Only gateways other than cash, credit wallet and corporate wallet can be topped up, so in
     * practice the Tallano and AP wallets.
     */
    private fun isPaymentMethodDepositable(paymentMethod: CydeNixMethod): Boolean {
        return paymentMethod.gateway != Gateway.CASH
            && paymentMethod.gateway != Gateway.CREDIT_WALLET
            && paymentMethod.gateway != Gateway.CORPORATE_WALLET
    }

    /**
     * All display fields default to null, so each caller names only what it shows. canPay must
     * always be given.
     */
    private fun setReceiptInfo(
        subTitle: TextResource? = null,
        warningSubTitle: TextResource? = null,
        rideCost: Double? = null,
        credit: Double? = null,
        amountNeededForCharge: Double? = null,
        canPay: Boolean
    ) {
        presenter?.setReceiptInfo(
            rideCost = rideCost,
            credit = credit,
            amountNeededForCharge = amountNeededForCharge,
            subTitle = subTitle,
            warningSubTitle = warningSubTitle,
            canPay = canPay
        )
    }

    /**
     * The Tallano wallet compares its balance with the ride cost. The AP wallet relies on receipt
     * status 1, credit and corporate wallets accept status 1 or 4, cash always passes and unknown
     * types never do.
     */
    private fun hasPaymentMethodSufficientCredit(paymentMethod: CydeNixMethod): Boolean {
        return when (paymentMethod) {
            is GallaRoTallanoWalletPaymentMethod -> {
                // The comparison uses >=, so credit exactly equal to the ride cost counts as
                // sufficient.
                paymentMethod.credit >= paymentManager.rideCost
            }
            is GallaRoApWalletPaymentMethod -> {
                paymentMethod.apReceipt.status == 1
            }
            is CreditWalletPaymentMethod -> {
                (paymentMethod.creditWalletReceipt.status == 1 || paymentMethod.creditWalletReceipt.status == 4)
            }
            is CorporateWalletPaymentMethod -> {
                (paymentMethod.corporateReceipt.status == 1 || paymentMethod.corporateReceipt.status == 4)
            }
            is CashPaymentMethod -> {
                true
            }
            else -> false
        }
    }

    /**
     * Returns credit only for the Tallano, AP and credit wallets. Cash and corporate give null,
     * which downstream turns into a zero charge and a hidden ride cost.
     */
    private fun getPaymentTypeCredit(paymentMethod: CydeNixMethod): Double? {
        return when (paymentMethod) {
            is GallaRoTallanoWalletPaymentMethod -> {
                paymentMethod.credit
            }
            is GallaRoApWalletPaymentMethod -> {
                paymentMethod.apReceipt.credit
            }
            is CreditWalletPaymentMethod -> {
                paymentMethod.creditWalletReceipt.credit
            }
            else -> null
        }
    }

    /**
     * Returns the first method with a matching gateway, or null if none matches.
     */
    private fun getPaymentMethodByType(type: Gateway): CydeNixMethod? {
        return paymentMethods.firstOrNull { it.gateway == type }
    }

    /**
     * An AP wallet counts as unregistered only when it is flagged unregistered and has no error. A
     * credit wallet counts as unregistered when its receipt status is 6. Every other method is
     * treated as registered.
     */
    private fun filterUnregisteredPaymentMethods(
        paymentMethods: List<CydeNixMethod>
    ): List<CydeNixMethod> {
        return paymentMethods.filter {
            if (it is GallaRoApWalletPaymentMethod) {
                // Both flags are compared with false, so a null value keeps the wallet in the
                // active list. An unregistered AP wallet with an error also stays active and later
                // shows as an error state.
                return@filter it.isApWalletRegistered == false && it.hasError == false
            } else if (it is CreditWalletPaymentMethod) {
                return@filter it.creditWalletReceipt.status == 6
            }
            return@filter false
        }
    }

    private fun createActivePaymentsState(
        paymentMethods: List<CydeNixMethod>,
        selectedPaymentMethod: CydeNixMethod?
    ): List<PaymentState> {
        // Entries keep the input order. Method types not matched below add no entry.
        val paymentStates = ArrayList<PaymentState>()
        // The preferred mark follows the selected gateway, not each method's own preferred flag.
        val selectedPaymentType = selectedPaymentMethod?.gateway
        paymentMethods.forEach { paymentMethod ->
            when (paymentMethod) {
                is CashPaymentMethod -> {
                    val gateway = Gateway.CASH
                    val isSelected = selectedPaymentType == gateway
                    paymentStates.add(
                        ActivePaymentState(
                            paymentType = gateway,
                            drawableRes = R.drawable.uikit_ic_cash_24,
                            title = paymentMethod.title,
                            isPreferred = isSelected
                        )
                    )
                }
                is GallaRoTallanoWalletPaymentMethod -> {
                    val gateway = Gateway.TALLANO_WALLET
                    val isSelected = selectedPaymentType == gateway
                    // The toLong truncates the fractional part for display, so 1234.9 becomes
                    // 1234.
                    val credit = paymentMethod.credit.toLong()
                    // The same check as hasPaymentMethodSufficientCredit uses for this wallet.
                    val canPay = paymentMethod.credit >= paymentManager.rideCost
                    paymentStates.add(
                        ActivePaymentState(
                            paymentType = gateway,
                            drawableRes = R.drawable.uikit_ic_payment_24,
                            title = paymentMethod.title,
                            credit = credit,
                            isPreferred = isSelected,
                            canPayRide = canPay
                        )
                    )
                }
                is GallaRoApWalletPaymentMethod -> {
                    val gateway = Gateway.AP_WALLET
                    val isSelected = selectedPaymentType == gateway
                    val credit = paymentMethod.apReceipt.credit.toLong()
                    // The error flag takes precedence over the receipt status. Otherwise status 0
                    // is shown but cannot pay, status 1 can pay, and any other status becomes an
                    // error state with the receipt message.
                    val state = if (paymentMethod.hasError == true) {
                        ErrorPaymentState(
                            paymentType = gateway,
                            drawableRes = R.drawable.uikit_ic_ap_icon_24,
                            title = paymentMethod.title,
                            message = TextResource.from(paymentMethod.apReceipt.message)
                        )
                    } else {
                        when (paymentMethod.apReceipt.status) {
                            0 -> {
                                ActivePaymentState(
                                    paymentType = gateway,
                                    drawableRes = R.drawable.uikit_ic_ap_icon_24,
                                    title = paymentMethod.title,
                                    credit = credit,
                                    isPreferred = isSelected,
                                    canPayRide = false
                                )
                            }
                            1 -> {
                                ActivePaymentState(
                                    paymentType = gateway,
                                    drawableRes = R.drawable.uikit_ic_ap_icon_24,
                                    title = paymentMethod.title,
                                    credit = credit,
                                    isPreferred = isSelected,
                                    canPayRide = true
                                )
                            }
                            else -> {
                                ErrorPaymentState(
                                    paymentType = gateway,
                                    drawableRes = R.drawable.uikit_ic_ap_icon_24,
                                    title = paymentMethod.title,
                                    message = TextResource.from(paymentMethod.apReceipt.message)
                                )
                            }
                        }
                    }
                    paymentStates.add(state)
                }
                is CorporateWalletPaymentMethod -> {
                    // The corporate wallet takes its gateway from the method itself and always
                    // shows a credit of 0.
                    val isSelected = selectedPaymentType == Gateway.CORPORATE_WALLET
                    val canPay = paymentMethod.corporateReceipt.status == 1 || paymentMethod.corporateReceipt.status == 4
                    // Status 3 turns it into an error state. Any other status stays active, and it
                    // can pay only for status 1 or 4.
                    val state = if (paymentMethod.corporateReceipt.status == 3) {
                        ErrorPaymentState(
                            paymentType = paymentMethod.gateway,
                            drawableRes = R.drawable.uikit_ic_corporate_fare_24,
                            title = paymentMethod.title,
                            message = TextResource.from(paymentMethod.corporateReceipt.message)
                        )
                    } else {
                        ActivePaymentState(
                            paymentType = paymentMethod.gateway,
                            drawableRes = R.drawable.uikit_ic_corporate_fare_24,
                            title = paymentMethod.title,
                            credit = 0,
                            isPreferred = isSelected,
                            canPayRide = canPay
                        )
                    }
                    paymentStates.add(state)
                }
                is CreditWalletPaymentMethod -> {
                    val gateway = Gateway.CREDIT_WALLET
                    val isSelected = selectedPaymentType == gateway
                    val credit = paymentMethod.creditWalletReceipt.credit.toLong()
                    // Statuses 1 and 4 can pay and status 2 is shown but cannot pay. Every other
                    // status becomes an error state, although status 6 never reaches here because
                    // it is filtered out as unregistered.
                    val state = when (paymentMethod.creditWalletReceipt.status) {
                        1 -> {
                            ActivePaymentState(
                                paymentType = gateway,
                                drawableRes = R.drawable.uikit_ic_venture_credit_24,
                                title = paymentMethod.title,
                                credit = credit,
                                isPreferred = isSelected,
                                canPayRide = true
                            )
                        }
                        2 -> {
                            ActivePaymentState(
                                paymentType = gateway,
                                drawableRes = R.drawable.uikit_ic_venture_credit_24,
                                title = paymentMethod.title,
                                credit = credit,
                                isPreferred = isSelected,
                                canPayRide = false
                            )
                        }
                        4 -> {
                            ActivePaymentState(
                                paymentType = gateway,
                                drawableRes = R.drawable.uikit_ic_venture_credit_24,
                                title = paymentMethod.title,
                                credit = credit,
                                isPreferred = isSelected,
                                canPayRide = true
                            )
                        }
                        else -> {
                            ErrorPaymentState(
                                paymentType = gateway,
                                drawableRes = R.drawable.uikit_ic_venture_credit_24,
                                title = paymentMethod.title,
                                message = TextResource.from(paymentMethod.creditWalletReceipt.message)
                            )
                        }
                    }
                    paymentStates.add(state)
                }
            }
        }
        return paymentStates
    }

    /**
     * Both pay paths end here. A success hides the loader, closes the amount sheet, opens any
     * redirect URL and then navigates up. A failure hides the loader and reports the error.
     */
    fun pay(amount: Double, paymentMethod: CydeNixMethod) {
        if (!validateNetworkConnectivity()) return

        presenter?.showPayButtonLoading()

        // The transaction carries only the gateway and the amount. Amount 0.0 comes from the cash
        // and sufficient-credit paths.
        val transaction = TransactionFactory.gallaRo(paymentMethod.gateway, amount)

        addDisposable(
            paymentManager.pay(transaction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    presenter?.hidePayButtonLoading()
                    presenter?.dismissAmountSelectorBottomSheet()
                    // A redirect is optional, and onPaymentDone leaves the screen whether or not
                    // the browser was opened.
                    if (it.redirectUrl != null) {
                        router?.apply { launchBrowserIntent(activity, it.redirectUrl) }
                    }
                    onPaymentDone()
                }, {
                    presenter?.hidePayButtonLoading()
                    handleError(it)
                })
        )
    }

    private fun onPaymentDone() {
        router?.navigateUp()
    }

    private fun handleError(throwable: Throwable) {
        // Errors of any other type cast to null, so the code check fails and the generic message
        // path is used.
        val error = throwable as? SnappDataLayerError
        // 1044: the payment exceeds the maximum allowed amount
        if (error?.errorCode == 1044) {
            presenter?.displayErrorMessage(TextResource.from(R.string.payment_max_payment_limit))
        } else {
            // The throwable's message is passed with the online-payment error string as its
            // default text.
            presenter?.displayErrorMessage(TextResource.from(throwable.message, R.string.payment_error_on_online_payment))
        }
    }

    /**
     * The no-internet message is shown as a side effect, so callers only need to return when this
     * gives false.
     */
    private fun validateNetworkConnectivity(): Boolean {
        return if (activity.isUserConnectedToNetwork()) true
        else {
            presenter?.displayNoInternetErrorMessage()
            false
        }
    }
}
