/*
 * Drives the in-ride payment screen for the current ride. onUnitCreated injects dependencies and,
 * unless the ride is cash or has no id, fetches payment methods; onPaymentMethodsReady splits them
 * into activation banners and selectable states and pushes receipt data to the presenter.
 * paymentMethods, selectedPaymentMethod, activePayments and the debt-settlement flag are shared
 * state read by most handlers and by the helper classes, so a successful fetch must come before
 * selection, pay or error handlers. Pay actions check the network, send a transaction and pass
 * results to PayResultHandler; the in-ride purchase path checks eligible gateways, fetches
 * purchase info and shows an amount selector.
 */
package dravefen

import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.finance.api.data.model.directdebit.DirectDebitReceipt
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cydenix.CydeNixManager
import finance.wallet.ApWalletRegistrar
import app.fintech.di.FintechComponent
import payment.method.CashPaymentMethod
import payment.method.CorporateWalletPaymentMethod
import payment.method.CreditWalletPaymentMethod
import payment.method.DirectDebitPaymentMethod
import payment.method.GallaRoApWalletPaymentMethod
import payment.method.PaymentMethod
import payment.method.TallanoWalletPaymentMethod
import app.payment.model2.ActivePaymentState
import app.payment.model2.ErrorPaymentState
import app.payment.model2.PaymentOption
import app.payment.model2.UnRegisteredPayment
import app.payment.model2.toReceiptPaymentType
import app.payment.receipt.AmountSelectorData
import app.payment.receipt.ChangePaymentMethodModalData
import app.payment.receipt.DebtSettlementPaymentInfo
import app.payment.receipt.ReceiptCellData
import app.payment.receipt.boldLastItem
import app.receipt.ReceiptInfo
import app.ride.RideStateUtils
import app.ride.payment.CydeNixDataSource
import app.ride.payment.RidePaymentRepository
import app.ride.state3.RideStateManager
import app.ride.state3.RideStateMachine
import app.superapp.ErrorMessageSource
import app.base.FeatureComponentProvider
import app.wallet.WalletNavigator
import app.res4.DrawableIds
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.res4.UikitColorAttrs
import app.ui.extensions.NetworkUtils
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.network.error.getNetworkErrorMessage
import app.fintech.extensions.handleResult
import app.payment.PaymentTransactions
import config.ProFeatureFlags
import illustration.IllustrationKeyRegistry
import locale.LocaleManager
import illustration.IllustrationApi
import illustration.IllustrationResource
import text.TextResource
import ride.purchase.model.GallaRoPurchaseInfoResponse
import app.debt2.GallaRoDebtSettlement
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.max
import app.payment.model2.Payment
import result.NetworkResult

/**
 * Router and presenter are nullable here, so every UI and navigation call goes through ?. and does
 * nothing while they are absent; coroutines run in viewModelScope and are cancelled when that
 * scope is cleared.
 */
class CydeNixInteractor : BaseInteractor<PaymentRouter, CydeNixPresenter>() {

    /**
     * The constant is compared with the KEY_ACTION argument read in onUnitCreated; only an exact
     * match makes handleIncomingDeeplink do anything.
     */
    companion object {
        /**
         * Deeplink action that opens the in-ride purchase flow.
         */
        const val KEY_IN_RIDE_PURCHASE_DEEPLINK_ACTION: String = "in_ride_purchase"
    }

    /**
     * Manager which controlling payment flows
     * */
    @Inject
    lateinit var paymentManager: CydeNixManager

    @Inject
    lateinit var analyticsDelegate: CydeNixAnalytics

    /**
     * Its gallaRoPurchaseOrderObservable is collected in onUnitCreated, and each emission starts
     * fetchGallaRoPurchaseConfig.
     */
    @Inject
    lateinit var financeProApi: CydeNixDataSource

    /**
     * DataSource to handle rides payments
     */
    @Inject
    lateinit var financeRideApi: RidePaymentRepository

    /**
     * Set only by onPaymentMethodsReady; reading it earlier throws
     * UninitializedPropertyAccessException, so findPaymentMethod, the pending and non-pending
     * filters and getPaymentStatesForDebtSettlement may only run after a successful fetch.
     */
    lateinit var paymentMethods: List<PaymentMethod>

    /**
     * Kept across refetches because onPaymentMethodsReady only fills it while null;
     * onPaymentTypeSelected replaces it and sets null when the gateway has no method. Pay, top-up
     * and amount-selector handlers return early while it is null.
     */
    var selectedPaymentMethod: PaymentMethod? = null

    /**
     * Read once from the KEY_ACTION argument and never reset, so handleIncomingDeeplink sees the
     * same value after every successful fetch.
     */
    private var deepLinkAction: String? = null

    /**
     * Base list from the latest buildPaymentStates call; the debt toggle and ReceiptInfoCollector
     * show it when settlement is off and derive the debt-aware list from it when on.
     */
    private var activePayments = emptyList<PaymentOption>()

    /**
     * Feature switches that gate the pro banner, the credit-wallet pay-debt sheet, debt settlement
     * and the carpooling warning.
     */
    @Inject
    lateinit var abTestDataSource: ProFeatureFlags

    /**
     * Resolves illustration keys for the purchase failure dialog and the change-method sheet.
     */
    @Inject
    lateinit var illustrationApi: IllustrationApi

    /**
     * Supplies the ride id for every fetch and the ride information used to pick the cash
     * confirmation text.
     */
    @Inject
    lateinit var rideInfoManager: RideStateManager

    /**
     * Used by the handler classes in sibling files to send error texts.
     */
    @Inject
    lateinit var proErrorMessageNotifier: ErrorMessageSource

    @Inject
    lateinit var localeManager: LocaleManager

    /**
     * Opens the credit wallet's pay-debt deeplink and pay-debt modal from the error sheet.
     */
    @Inject
    lateinit var payVentureNavigator: WalletNavigator

    /**
     * Its current state is an ordered integer compared against PASSENGER_BOARDED.
     */
    @Inject
    lateinit var rideStatusManager: RideStateMachine

    @Inject
    lateinit var apSubscriptionManager: ApWalletRegistrar

    /**
     * Starts false and is written only by the debt checkbox callback set in onPaymentMethodsReady.
     * pay, isSufficientForRide and onTopUpButtonClicked read its current value synchronously,
     * while ReceiptInfoCollector collects its changes.
     */
    private val mutableDebtSettlementState = MutableStateFlow(false)

    /**
     * Read-only view, so only this class can change the flag.
     */
    internal val debtSettlementState = mutableDebtSettlementState.asStateFlow()

    /**
     * Each emission of the purchase config refetches the ride's payment methods so banners and
     * states follow the new config; with no ride id the emission is ignored. Every call starts
     * another collection in viewModelScope.
     */
    internal fun fetchGallaRoPurchaseConfig() {
        paymentManager
            .fetchGallaRoPurchaseConfig()
            .onEach { rideInfoManager.rideId?.let { fetchPayments(it) } }
            .launchIn(viewModelScope)
    }

    private fun fetchGallaRoPurchaseInfo() {
        // Without a selection there is nothing to quote, so the call ends quietly.
        val paymentMethod = selectedPaymentMethod ?: return
        // -1 means the gateway has no receipt payment type
        val receiptPaymentType = paymentMethod.gateway.toReceiptPaymentType().takeIf { it != -1 } ?: return
        // Loading on the purchase banner starts before the request; a success result fills the
        // amount selector and a failure result goes to handleGallaRoPurchaseError with
        // isSufficient false.
        paymentManager
            .fetchGallaRoPurchaseInfo(receiptPaymentType)
            .onStart { presenter?.showActivationLoading("IN_RIDE_PURCHASE_BANNER") }
            .onEach { result ->
                result.handleResult(
                    { fillGallaRoPurchaseAmountSelectorData(paymentMethod.gateway, it, paymentMethod) },
                    { handleGallaRoPurchaseError(paymentMethod.gateway, false) }
                )
            }
            .catch {
                // Thrown exceptions show a generic message. Error results go to
                // handleGallaRoPurchaseError instead.
                presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_unexpected_error_message))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Builds the purchase amount selector from the server quote. Example: total 150000 and balance
     * 100000 give amountToPay 50000; when the quote is insufficient and the gateway depositable,
     * needsTopUp is true, the sheet lists total, balance and a bold amount to pay, and the button
     * reads as a top-up.
     */
    fun fillGallaRoPurchaseAmountSelectorData(
        gateway: Gateway,
        purchaseInfo: GallaRoPurchaseInfoResponse,
        paymentMethod: PaymentMethod
    ) {
        // Negative differences clamp to 0, for example total 80 with balance 120.
        val amountToPay = max(purchaseInfo.total - purchaseInfo.currentBalance, 0L)
        // All three must hold; a zero gap never opens a top-up even when the quote reports an
        // insufficient balance.
        val needsTopUp = !purchaseInfo.isSufficient() &&
            purchaseInfo.isPaymentMethodDepositable(paymentMethod.gateway) &&
            amountToPay != 0L

        val totalCell = ReceiptCellData(
            title = PaymentStrings.total,
            value = purchaseInfo.total
        )
        val currentBalanceCell = ReceiptCellData(
            title = PaymentStrings.payment_top_up_current_balance_text,
            value = purchaseInfo.currentBalance
        )
        val amountToPayCell = ReceiptCellData(
            title = PaymentStrings.payment_top_up_amount_to_pay_text,
            value = amountToPay
        )

        // Branch order matters: a needed top-up wins even for CREDIT_WALLET; otherwise the credit
        // wallet shows only its bold total, and other gateways show balance followed by the bold
        // total.
        val bottomItems = if (needsTopUp) {
            listOf(totalCell, currentBalanceCell, amountToPayCell.copy(isTitleBold = true, isLabelBold = true))
        } else if (gateway == Gateway.CREDIT_WALLET) {
            listOf(totalCell.copy(isTitleBold = true, isLabelBold = true))
        } else {
            listOf(currentBalanceCell, totalCell.copy(isTitleBold = true, isLabelBold = true))
        }

        // Ride fare and pro price rows appear in every case, above the bottom rows.
        val receiptItems = listOf(
            ReceiptCellData(
                title = PaymentStrings.payment_top_up_ride_fare_text,
                value = purchaseInfo.ridePrice,
                isTitleBold = true,
                icon = DrawableIds.uikit_ic_cab_24,
                iconTint = UikitColorAttrs.colorPrimary
            ),
            ReceiptCellData(
                title = PaymentStrings.tallano_pro_subscription,
                value = purchaseInfo.proPrice,
                isTitleBold = true,
                icon = DrawableIds.uikit_ic_pro_green_24
            )
        )

        // minAmount is amountToPay, and only a needed top-up lets the user raise it.
        val amountSelectorData = AmountSelectorData(
            receiptInfoItems = DebtSettlementPaymentInfo(receiptItems, bottomItems),
            minAmount = amountToPay,
            userCanIncreaseAmount = needsTopUp,
            cta = if (needsTopUp) {
                TextResource.from(PaymentStrings.payment_top_up_button_text)
            } else {
                TextResource.from(PaymentStrings.payment_pay)
            },
            topHintTitle = if (gateway == Gateway.CREDIT_WALLET) {
                TextResource.from(PaymentStrings.balance_is_sufficient)
            } else {
                null
            }
        )

        // The second argument is true when no top-up is needed.
        analyticsDelegate.sendGallaRoPurchasePayEvent(paymentMethod.gateway, !needsTopUp)
        // Without a top-up the chosen amount is replaced by 0, so
        // onAmountSelectConfirmButtonClicked pays 0 and only the fee credit passes through
        // unchanged.
        presenter?.setAmountSelectBottomSheetData(amountSelectorData) { amount: Long, feeCredit: String? ->
            onAmountSelectConfirmButtonClicked(if (needsTopUp) amount else 0L, feeCredit)
        }
    }

    /**
     * List shown while debt settlement is on: each state's isCreditSufficient is ANDed with its
     * method's sufficientForDebt, which counts as false when null or when no method has that
     * gateway. An ErrorPaymentState with a null isCreditSufficient, and any other state type, stay
     * as they are. Example: an active wallet with isCreditSufficient true and sufficientForDebt
     * null becomes false.
     */
    private fun getPaymentStatesForDebtSettlement(): List<PaymentOption> {
        return activePayments.map { paymentState ->
            val paymentMethod = paymentMethods.find { it.gateway == paymentState.type }
            val isSufficientForDebt = paymentMethod?.sufficientForDebt == true
            when (paymentState) {
                is ActivePaymentState -> paymentState.copy(
                    isCreditSufficient = paymentState.isCreditSufficient && isSufficientForDebt
                )

                is ErrorPaymentState -> paymentState.isCreditSufficient?.let {
                    paymentState.copy(isCreditSufficient = it && isSufficientForDebt)
                } ?: paymentState

                else -> paymentState
            }
        }
    }

    private fun getRideFare(): Double {
        return paymentManager.rideCost
    }

    /**
     * Shows the UI for a failed payment. Direct debit always gets the method error sheet with its
     * illustration; other methods get an error message only for server errors, and any other
     * throwable for them shows nothing here.
     */
    fun handleError(throwable: Throwable, paymentMethod: PaymentMethod) {
        if (paymentMethod is DirectDebitPaymentMethod) {
            // A server error's own description is used only when non-empty; otherwise, and for any
            // other throwable, the generic online-payment error text is used.
            val message = if (throwable is NetworkErrorException.ServerErrorException) {
                val description = throwable.getNetworkErrorMessage()
                TextResource.from(
                    description.takeIf { it.isNotEmpty() },
                    PaymentStrings.payment_error_on_online_payment
                )
            } else {
                TextResource.from(PaymentStrings.payment_error_on_online_payment)
            }
            presenter?.showPaymentMethodErrorMessage(
                TextResource.from(PaymentStrings.payment_direct_debit_error),
                message,
                getPaymentErrorIllustration(paymentMethod)
            )
            // Returning here keeps the server-error branches below from showing a second message.
            return
        }

        // 1044: the requested amount is above the maximum payment limit
        if (throwable is NetworkErrorException.ServerErrorException && throwable.errorCode == 1044) {
            // The max-charge analytics event is sent only for the wallet gateway, while the limit
            // message shows for every method.
            if (paymentMethod.gateway == Gateway.TALLANO_WALLET) {
                analyticsDelegate.sendOnlinePaymentErrorMaximumChargeAmountEvent()
            }
            presenter?.displayErrorMessage(TextResource.from(PaymentStrings.payment_max_payment_limit))
            return
        }

        if (throwable is NetworkErrorException.ServerErrorException) {
            // With no activity or an empty description, message is null and the online-payment
            // error string given as second argument is used; otherwise digits are converted to the
            // current locale.
            val message = activity?.let { activity ->
                throwable.getNetworkErrorMessage()
                    .takeIf { it.isNotEmpty() }
                    ?.changeNumbersBasedOnCurrentLocale(activity)
            }
            presenter?.displayErrorMessage(
                TextResource.from(message, PaymentStrings.payment_error_on_online_payment)
            )
        }
    }

    /**
     * Failure path of the purchase flow: sends the failed pay event, stops loading, closes the
     * amount sheet and the current screen, then opens the failure result dialog.
     */
    private fun handleGallaRoPurchaseError(gateway: Gateway, isSufficient: Boolean) {
        analyticsDelegate.sendGallaRoPurchasePayEvent(gateway, isSufficient, true, false)
        // The close-and-navigate steps run only when a presenter exists, so navigateUp is skipped
        // without one.
        presenter?.let {
            it.hidePayButtonLoading()
            it.dismissAmountSelectorBottomSheet()
            router?.navigateUp()
        }
        presenter?.openUpGallaRoPurchaseResultDialog(
            illustrationApi.getIllustrationByKey(
                IllustrationKeyRegistry.getKey(PaymentStrings.error_on_phone_2xlarge)
            ),
            TextResource.from(PaymentStrings.payment_in_ride_purchase_failed_result_title),
            TextResource.from(PaymentStrings.payment_in_ride_purchase_failed_result_description)
        )
    }

    /**
     * Runs after every successful fetch through onPaymentMethodsReady; only the in-ride purchase
     * action is acted on.
     */
    private fun handleIncomingDeeplink() {
        if (deepLinkAction == KEY_IN_RIDE_PURCHASE_DEEPLINK_ACTION) {
            // With the pro feature switched off proBanner stays null, so that case also shows the
            // already-have message instead of starting the flow.
            val proBanner = if (abTestDataSource.isGallaRoPurchaseProAvailable()) {
                paymentManager.getProBanner()
            } else {
                null
            }
            // no banner means the user already has the pro subscription
            val hasNoProBanner = proBanner == null
            analyticsDelegate.sendGallaRoPurchaseDeeplinkEvent(hasNoProBanner)
            if (hasNoProBanner) {
                presenter?.displaySuccessfulMessage(TextResource.from(PaymentStrings.payment_already_have_tallano_pro))
            } else {
                // Otherwise the purchase continues as if the banner had been clicked, without the
                // banner click event.
                observeGallaRoPurchaseGateways()
            }
        }
    }

    internal fun isPassengerBoarded(): Boolean {
        // Ride states are ordered integers, so any state at or past PASSENGER_BOARDED counts.
        return rideStatusManager.getCurrentState() >= RideStateUtils.PASSENGER_BOARDED
    }

    fun navigateBack() {
        router?.navigateUp()
    }

    /** The passenger's debts, listed in the total debts' dialog; a failure closes it with an error. */
    internal suspend fun loadDebts(forceReload: Boolean) {
        // Success hands the arrears list to the dialog; failure closes the dialog first and then
        // shows the server error text.
        paymentManager.fetchTotalDebts().handleResult(
            { presenter?.setupTotalDebtsItems(it.arrears) },
            {
                presenter?.closeTotalDebtsDialog()
                presenter?.displayErrorMessage(TextResource.from(PaymentStrings.server_error_description))
            }
        )
    }

    /**
     * Called with every successful fetch. In order it stores the list, picks a selection if none,
     * builds activation banners and selectable states, calls presenter init, may auto-open the
     * credit wallet's pay-debt sheet, wires debt settlement, then pushes receipt info and starts
     * the debt-component and deeplink coroutines. Later steps read activePayments and
     * selectedPaymentMethod set by earlier ones, so the order cannot be shuffled freely.
     */
    internal fun onPaymentMethodsReady(paymentMethods: List<PaymentMethod>) {
        this.paymentMethods = paymentMethods
        if (selectedPaymentMethod == null) {
            // Only a preferred method without an error qualifies; if none does, the selection
            // stays null and the receipt is the default ReceiptInfo.
            selectedPaymentMethod = getNonPendingPaymentMethods().find { it.isPreferredMethod && !it.hasError }
        }

        val pendingActivationMethods = getPendingActivationMethods()
        val nonPendingPaymentMethods = getNonPendingPaymentMethods()
        val unRegisteredPayments = ArrayList<UnRegisteredPayment>()

        // The pro banner goes first in the banner list, and only when the feature switch is on and
        // the manager supplies one.
        val proBanner = if (abTestDataSource.isGallaRoPurchaseProAvailable()) {
            paymentManager.getProBanner()
        } else {
            null
        }
        // Its id string is the one onActivatePaymentButtonClicked and showActivationLoading use
        // for the purchase banner; missing title, subtitle or button text become empty strings.
        if (proBanner != null) {
            unRegisteredPayments.add(
                UnRegisteredPayment(
                    "IN_RIDE_PURCHASE_BANNER",
                    DrawableIds.uikit_ic_tallano_pro_logo_24,
                    TextResource.from(proBanner.title.orEmpty()),
                    TextResource.from(proBanner.subtitle.orEmpty()),
                    TextResource.from(proBanner.buttonTitle.orEmpty()),
                    viewType = 1
                )
            )
        }

        // Pending methods become activation banners whose id is the gateway name, matching the
        // strings onActivatePaymentButtonClicked switches on; getPendingActivationMethods returns
        // only these three types, so no pending method is left out.
        pendingActivationMethods.forEach { paymentMethod ->
            when (paymentMethod) {
                is GallaRoApWalletPaymentMethod -> unRegisteredPayments.add(
                    UnRegisteredPayment(
                        paymentMethod.gateway.name,
                        DrawableIds.uikit_ic_ap_icon_24,
                        TextResource.from(paymentMethod.title),
                        TextResource.from(PaymentStrings.payment_ap_wallet_card_description)
                    )
                )

                is CreditWalletPaymentMethod -> unRegisteredPayments.add(
                    UnRegisteredPayment(
                        paymentMethod.gateway.name,
                        DrawableIds.uikit_ic_venture_credit_24,
                        TextResource.from(paymentMethod.title),
                        TextResource.from(PaymentStrings.payment_credit_wallet_card_description)
                    )
                )

                is DirectDebitPaymentMethod -> unRegisteredPayments.add(
                    UnRegisteredPayment(
                        paymentMethod.gateway.name,
                        DrawableIds.uikit_ic_direct_debit_24,
                        TextResource.from(paymentMethod.title),
                        TextResource.from(PaymentStrings.payment_direct_debit_description)
                    )
                )
            }
        }

        // Assigned before presenter init and before the debt callback below, both of which read
        // it.
        activePayments = buildPaymentStates(nonPendingPaymentMethods, selectedPaymentMethod)
        presenter?.init(activePayments, unRegisteredPayments)

        val paymentStates = activePayments
        val preferredPaymentMethod = getPreferredPaymentMethod()
        // The pay-debt sheet opens by itself only when the preferred method is a credit wallet
        // already in an error state and both its receipt and the manager say the modal should
        // show.
        if (abTestDataSource.isCydeNixCreditWalletPayDebtAvailable()) {
            val preferredErrorState = paymentStates
                .filterIsInstance<ErrorPaymentState>()
                .find { it.type == preferredPaymentMethod?.gateway }
            if (preferredErrorState != null && preferredPaymentMethod is CreditWalletPaymentMethod) {
                if (preferredPaymentMethod.creditWalletReceipt.shouldShowPayDebtModal() &&
                    paymentManager.shouldShowCreditWalletPayDebtModal()
                ) {
                    onErrorPaymentTypeClicked(preferredPaymentMethod.gateway)
                }
            }
        }

        if (abTestDataSource.isGallaRoDebtSettlementAvailable()) {
            // With a settlement on offer, the presenter gets the debt amount as a Long, an action
            // running DebtSettlementAction with 1, and a toggle that writes the flag before
            // swapping between the debt-aware and base lists.
            paymentManager.getGallaRoDebtSettlement()?.let { debtSettlement ->
                presenter?.initGallaRoDebt(
                    debtSettlement.debtAmount.toLong(),
                    { DebtSettlementAction(this, 1)() },
                    { isEnabled: Boolean ->
                        mutableDebtSettlementState.value = isEnabled
                        presenter?.setActivePayments(
                            if (isEnabled) getPaymentStatesForDebtSettlement() else activePayments
                        )
                    }
                )
            }
        }

        // The selection is copied into a local so the launched coroutine keeps the method chosen
        // now even if the user switches before it runs.
        val receiptInfo = buildReceiptInfo(selectedPaymentMethod)
        val currentPaymentMethod = selectedPaymentMethod
        viewModelScope.launch {
            SetDebtComponentStatesCoroutine(currentPaymentMethod, this@CydeNixInteractor)()
        }
        presenter?.setReceiptInfo(receiptInfo)
        // Deeplink work runs after the presenter has been initialized and the receipt set.
        viewModelScope.launch {
            handleIncomingDeeplink()
        }
    }

    /**
     * Types with no specific art, cash and the wallet included, fall back to the credit-wallet
     * illustration.
     */
    @DrawableRes
    private fun getPaymentErrorIllustration(paymentMethod: PaymentMethod): Int {
        return when (paymentMethod) {
            is GallaRoApWalletPaymentMethod -> DrawableIds.common_illus_ap_wallet
            is CreditWalletPaymentMethod -> DrawableIds.common_illus_credit_wallet
            is CorporateWalletPaymentMethod -> DrawableIds.common_illus_error
            is DirectDebitPaymentMethod -> DrawableIds.common_illus_direct_dedit_error
            else -> DrawableIds.common_illus_credit_wallet
        }
    }

    /**
     * Credit wallets with receipt status 2 or 7 get dedicated titles; every other status and type
     * uses the method's own title.
     */
    private fun getPaymentMethodErrorTitle(paymentMethod: PaymentMethod): TextResource {
        if (paymentMethod is CreditWalletPaymentMethod) {
            when (paymentMethod.creditWalletReceipt.status) {
                2 -> return TextResource.from(PaymentStrings.payment_credit_wallet_insufficient_title)
                7 -> return TextResource.from(PaymentStrings.payment_credit_wallet_unpaid_contract_title)
            }
        }
        return TextResource.from(paymentMethod.title)
    }

    /**
     * Null means no balance row and, in calculateAmountToPay, nothing to pay. A corporate wallet
     * reports a balance only when restricted, and then it is the remaining restricted amount; cash
     * and direct debit give null.
     */
    private fun getCreditAmount(paymentMethod: PaymentMethod): Double? {
        return when (paymentMethod) {
            is TallanoWalletPaymentMethod -> paymentMethod.credit
            is GallaRoApWalletPaymentMethod -> paymentMethod.apReceipt.credit
            is CreditWalletPaymentMethod -> paymentMethod.creditWalletReceipt.credit
            is CorporateWalletPaymentMethod -> if (paymentMethod.corporateReceipt.isRestricted) {
                paymentMethod.corporateReceipt.remainingRestrictedAmount
            } else {
                null
            }
            else -> null
        }
    }

    /**
     * Everything except these four gateways can be topped up, TALLANO_WALLET and AP_WALLET for
     * example.
     */
    private fun isDepositable(paymentMethod: PaymentMethod): Boolean {
        // Decides whether an insufficient method is offered an amount selector or only the
        // undepositable message.
        return paymentMethod.gateway != Gateway.CASH &&
            paymentMethod.gateway != Gateway.CREDIT_WALLET &&
            paymentMethod.gateway != Gateway.CORPORATE_WALLET &&
            paymentMethod.gateway != Gateway.DIRECT_DEBIT
    }

    /**
     * Example: rideCost 120, debt 30 and credit 100 give 50, raised to minimumAcceptableAmount if
     * that is larger, say 100. Credit 200 gives -50 and returns 0, so the minimum applies only
     * when something is owed. Null credit returns 0.
     */
    private fun calculateAmountToPay(paymentCredit: Double?, debtAmount: Double): Double {
        if (paymentCredit == null) {
            return 0.0
        }
        val amountToPay = paymentManager.rideCost + debtAmount - paymentCredit
        if (amountToPay < 0.0) return 0.0
        return max(amountToPay, paymentManager.minimumAcceptableAmount.toDouble())
    }

    /**
     * Create list of [PaymentOption]s to show on bottom sheet.
     * Sets [ActivePaymentState.selected] to true for the selected payment method.
     * @param paymentMethods List of fetched [PaymentMethod]s.
     * @param selectedPaymentMethod selected [PaymentMethod] by user .
     * */
    private fun buildPaymentStates(
        paymentMethods: ArrayList<PaymentMethod>,
        selectedPaymentMethod: PaymentMethod?
    ): ArrayList<PaymentOption> {
        // This builds one state per method of a known type. Types not listed in the when add
        // nothing. selected is true only for the gateway of the given method.
        val result = ArrayList<PaymentOption>()
        // Only states whose gateway equals this are marked selected; error states carry no
        // selected flag.
        val selectedGateway: Gateway? = selectedPaymentMethod?.gateway

        paymentMethods.forEach { paymentMethod ->
            when (paymentMethod) {
                is CashPaymentMethod -> {
                    val isSelected = selectedGateway == Gateway.CASH
                    result.add(
                        ActivePaymentState(
                            type = Gateway.CASH,
                            icon = DrawableIds.uikit_ic_cash_24,
                            title = paymentMethod.title,
                            selected = isSelected
                        )
                    )
                }

                is TallanoWalletPaymentMethod -> {
                    val isSelected = selectedGateway == Gateway.TALLANO_WALLET
                    // Sufficiency is credit against ride cost only, with no debt. The balance is
                    // truncated to a Long, so 99.9 shows as 99.
                    val isSufficient = paymentMethod.credit >= paymentManager.rideCost
                    val paymentOption = ActivePaymentState(
                        type = Gateway.TALLANO_WALLET,
                        icon = DrawableIds.uikit_ic_payment_24,
                        title = paymentMethod.title,
                        selected = isSelected,
                        balance = paymentMethod.credit.toLong(),
                        isCreditSufficient = isSufficient
                    )

                    result.add(paymentOption)
                }

                is GallaRoApWalletPaymentMethod -> {
                    val gateway = Gateway.AP_WALLET
                    val isSelected = selectedGateway == gateway
                    result.add(
                        when {
                            // An error flag wins over any receipt status.
                            paymentMethod.hasError -> {
                                ErrorPaymentState(
                                    type = gateway,
                                    title = paymentMethod.title,
                                    icon = DrawableIds.uikit_ic_ap_icon_24,
                                    error = TextResource.from(paymentMethod.apReceipt.message)
                                )
                            }

                            else -> {
                                // Status 1 gives a sufficient active state, 0 an active but
                                // insufficient one, and any other value an error state with the
                                // receipt message; a null credit shows as 0.
                                when (paymentMethod.apReceipt.status) {
                                    1 -> {
                                        ActivePaymentState(
                                            type = gateway,
                                            icon = DrawableIds.uikit_ic_ap_icon_24,
                                            title = paymentMethod.title,
                                            selected = isSelected,
                                            balance = paymentMethod.apReceipt.credit?.toLong() ?: 0L,
                                            isCreditSufficient = true
                                        )
                                    }

                                    0 -> {
                                        ActivePaymentState(
                                            type = gateway,
                                            icon = DrawableIds.uikit_ic_ap_icon_24,
                                            title = paymentMethod.title,
                                            selected = isSelected,
                                            balance = paymentMethod.apReceipt.credit?.toLong() ?: 0L,
                                            isCreditSufficient = false
                                        )
                                    }

                                    else -> {
                                        ErrorPaymentState(
                                            type = gateway,
                                            title = paymentMethod.title,
                                            icon = DrawableIds.uikit_ic_ap_icon_24,
                                            error = TextResource.from(paymentMethod.apReceipt.message)
                                        )
                                    }
                                }
                            }
                        }
                    )
                }

                is CorporateWalletPaymentMethod -> {
                    val isSelected = selectedGateway == Gateway.CORPORATE_WALLET
                    // Status 3 makes the corporate wallet an error state; otherwise it is active
                    // with a fixed balance of 0 and sufficiency from isCorporateSufficient.
                    result.add(
                        if (paymentMethod.corporateReceipt.status == 3) {
                            ErrorPaymentState(
                                type = paymentMethod.gateway,
                                icon = DrawableIds.uikit_ic_corporate_fare_24,
                                title = paymentMethod.title,
                                error = TextResource.from(paymentMethod.corporateReceipt.message)
                            )
                        } else {
                            ActivePaymentState(
                                type = paymentMethod.gateway,
                                balance = 0L,
                                icon = DrawableIds.uikit_ic_corporate_fare_24,
                                title = paymentMethod.title,
                                selected = isSelected,
                                isCreditSufficient = isCorporateSufficient(paymentMethod)
                            )
                        }
                    )
                }

                is CreditWalletPaymentMethod -> {
                    val gateway = Gateway.CREDIT_WALLET
                    val isSelected = selectedGateway == gateway
                    // Statuses 1 and 4 build identical sufficient active states. Status 2 is an
                    // error state with isCreditSufficient false, which
                    // getPaymentStatesForDebtSettlement can still combine; other statuses omit
                    // that argument.
                    result.add(
                        when (paymentMethod.creditWalletReceipt.status) {
                            1 -> {
                                ActivePaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_venture_credit_24,
                                    title = paymentMethod.title,
                                    selected = isSelected,
                                    balance = paymentMethod.creditWalletReceipt.credit?.toLong() ?: 0L,
                                    isCreditSufficient = true
                                )
                            }

                            2 -> {
                                ErrorPaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_venture_credit_24,
                                    title = paymentMethod.title,
                                    error = TextResource.from(paymentMethod.creditWalletReceipt.message),
                                    isCreditSufficient = false
                                )
                            }

                            4 -> {
                                ActivePaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_venture_credit_24,
                                    title = paymentMethod.title,
                                    selected = isSelected,
                                    balance = paymentMethod.creditWalletReceipt.credit?.toLong() ?: 0L,
                                    isCreditSufficient = true
                                )
                            }

                            else -> {
                                ErrorPaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_venture_credit_24,
                                    title = paymentMethod.title,
                                    error = TextResource.from(paymentMethod.creditWalletReceipt.message)
                                )
                            }
                        }
                    )
                }

                is DirectDebitPaymentMethod -> {
                    val gateway = Gateway.DIRECT_DEBIT
                    val isSelected = selectedGateway == gateway

                    // DONE and READY_TO_CONTRACT both become active states with balance 0,
                    // sufficient only for DONE; every other status becomes an error state with the
                    // receipt message.
                    result.add(
                        when (paymentMethod.directDebitReceipt.paymentStatus) {
                            DirectDebitReceipt.DirectDebitPaymentStatus.DONE -> {
                                ActivePaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_direct_debit_24,
                                    title = paymentMethod.title,
                                    selected = isSelected,
                                    balance = 0L,
                                    isCreditSufficient = true
                                )
                            }

                            DirectDebitReceipt.DirectDebitPaymentStatus.READY_TO_CONTRACT -> {
                                ActivePaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_direct_debit_24,
                                    title = paymentMethod.title,
                                    selected = isSelected,
                                    balance = 0L,
                                    isCreditSufficient = false
                                )
                            }

                            else -> {
                                ErrorPaymentState(
                                    type = gateway,
                                    icon = DrawableIds.uikit_ic_direct_debit_24,
                                    title = paymentMethod.title,
                                    error = TextResource.from(paymentMethod.directDebitReceipt.message)
                                )
                            }
                        }
                    )
                }
            }
        }
        return result
    }

    /**
     * Loading shows when collection starts and hides on each emitted result. A failure result
     * carries its error to showFetchError, while a thrown exception ends the flow with the generic
     * message.
     */
    internal fun fetchPayments(rideId: String) {
        paymentManager
            .fetchGallaRoActivePaymentMethods(rideId)
            .onStart { presenter?.showLoading() }
            .onEach { result ->
                presenter?.hideLoading()
                result.handleResult(
                    { onPaymentMethodsReady(it) },
                    { showFetchError(it) }
                )
            }
            .catch { showFetchError(null) }
            .launchIn(viewModelScope)
    }

    internal fun showFetchError(error: Throwable?) {
        // A null error and non-server errors get the generic text; a server error uses its
        // description when non-empty. The title is the same in every case.
        val message = when (error) {
            null -> TextResource.from(PaymentStrings.payment_unexpected_error_message)
            else -> {
                when (error) {
                    is NetworkErrorException.ServerErrorException -> {
                        val description = error.getNetworkErrorMessage()
                        TextResource.from(
                            description.takeIf { it.isNotEmpty() },
                            PaymentStrings.payment_unexpected_error_message
                        )
                    }

                    else -> TextResource.from(PaymentStrings.payment_unexpected_error_message)
                }
            }
        }

        val title = TextResource.from(PaymentStrings.payment_unexpected_error_title)
        presenter?.showLoadingError(title, message)
    }

    /**
     * getPendingActivationMethods is rebuilt for each element and membership uses PaymentMethod
     * equality, so this list and the pending list together cover paymentMethods.
     */
    private fun getNonPendingPaymentMethods(): ArrayList<PaymentMethod> {
        return ArrayList(
            paymentMethods.filter { paymentMethod ->
                paymentMethod !in getPendingActivationMethods()
            }
        )
    }

    /**
     * try to get [selectedPaymentMethod] first but if it's null, find it between active payment methods.
     * @return Preferred [PaymentMethod] selected by user.
     * */
    internal fun getPreferredPaymentMethod(): PaymentMethod? {
        // Unlike the initial choice in onPaymentMethodsReady, this fallback accepts a preferred
        // method even when it has an error.
        return selectedPaymentMethod ?: getNonPendingPaymentMethods().find { it.isPreferredMethod }
    }

    private fun findPaymentMethod(gateway: Gateway): PaymentMethod? {
        // Searches every method, pending ones too, and returns the first with that gateway.
        return paymentMethods.find { it.gateway == gateway }
    }

    private fun getPendingActivationMethods(): ArrayList<PaymentMethod> {
        // Pending covers an unregistered AP wallet without error, a credit wallet with status 6
        // and an unauthorized direct debit; every other type is never pending.
        return ArrayList(
            paymentMethods.filter { paymentMethod ->
                when (paymentMethod) {
                    is GallaRoApWalletPaymentMethod -> {
                        !paymentMethod.isApWalletRegistered && !paymentMethod.hasError
                    }

                    is CreditWalletPaymentMethod -> {
                        paymentMethod.creditWalletReceipt.status == 6
                    }

                    is DirectDebitPaymentMethod -> {
                        paymentMethod.directDebitReceipt.paymentStatus ==
                            DirectDebitReceipt.DirectDebitPaymentStatus.UNAUTHORIZED
                    }

                    else -> {
                        false
                    }
                }
            }
        )
    }

    /**
     * Per-type ride sufficiency, then the debt rule. Example: wallet credit 150 against fare 120
     * is sufficient, but with the debt flag on and sufficientForDebt null it becomes insufficient.
     * Cash is sufficient unless the debt rule applies; unknown types never are.
     */
    private fun isSufficientForRide(paymentMethod: PaymentMethod): Boolean {
        val result = when (paymentMethod) {
            is TallanoWalletPaymentMethod -> {
                paymentMethod.credit >= paymentManager.rideCost
            }

            is GallaRoApWalletPaymentMethod -> {
                paymentMethod.apReceipt.status == 1
            }

            is CreditWalletPaymentMethod -> {
                paymentMethod.creditWalletReceipt.status == 1 ||
                    paymentMethod.creditWalletReceipt.status == 4
            }

            is DirectDebitPaymentMethod -> {
                paymentMethod.directDebitReceipt.paymentStatus == DirectDebitReceipt.DirectDebitPaymentStatus.READY_TO_CONTRACT ||
                    paymentMethod.directDebitReceipt.paymentStatus == DirectDebitReceipt.DirectDebitPaymentStatus.DONE
            }

            is CorporateWalletPaymentMethod -> {
                isCorporateSufficient(paymentMethod)
            }

            is CashPaymentMethod -> true
            else -> false
        }

        val isDebtStateEnable = debtSettlementState.value
        val isSufficientForDebt = paymentMethod.sufficientForDebt == true

        // Fails only when debt settlement is on and the method is not marked sufficient for debt;
        // with the flag off the per-type result stands.
        return result &&
            !(
                isDebtStateEnable &&
                    !isSufficientForDebt
                )
    }

    private fun isCorporateSufficient(paymentMethod: CorporateWalletPaymentMethod): Boolean {
        // Restricted wallets also need the remaining amount to cover the fare: remaining 80
        // against fare 100 is insufficient, 100 against 100 passes. Unrestricted ones depend only
        // on status 1 or 4.
        val isRestrictedInsufficient: Boolean =
            paymentMethod.corporateReceipt.isRestricted && !(paymentManager.rideCost <= paymentMethod.corporateReceipt.remainingRestrictedAmount)

        return (
            paymentMethod.corporateReceipt.status == 1 ||
                paymentMethod.corporateReceipt.status == 4
            ) &&
            !isRestrictedInsufficient
    }

    /**
     * Observes the gateways eligible for in ride purchases and continues the purchase with the preferred payment method.
     */
    private fun observeGallaRoPurchaseGateways() {
        // The method is captured once and used for every emission's check, while
        // fetchGallaRoPurchaseInfo reads selectedPaymentMethod again when called and does nothing
        // if that is null.
        val gallaRoPurchaseSelectedPaymentMethod = getPreferredPaymentMethod() ?: return
        // Each emission of eligible gateways repeats the check, so the quote or the change-method
        // sheet can appear again while collection lasts.
        paymentManager
            .observeGallaRoPurchaseEligibleGateways()
            .onEach { eligibleGateways ->
                if (eligibleGateways.contains(gallaRoPurchaseSelectedPaymentMethod.gateway)) {
                    fetchGallaRoPurchaseInfo()
                } else {
                    showChangePaymentMethodSheet(gallaRoPurchaseSelectedPaymentMethod.gateway, null, null, null)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The click event is sent for every type string, including unknown ones that do nothing else.
     */
    fun onActivatePaymentButtonClicked(type: String) {
        analyticsDelegate.sendClickOnBannerEvent(type)
        when (type) {
            "CREDIT_WALLET" -> {
                viewModelScope.launch {
                    LaunchCreditWalletRegistrationCoroutine(this@CydeNixInteractor)()
                }
            }

            "AP_WALLET" -> {
                // AP wallet registration needs a connection; without one checkNetworkConnection
                // shows the no-internet message and no loading starts.
                if (checkNetworkConnection()) {
                    presenter?.showActivationLoading("AP_WALLET")
                    viewModelScope.launch {
                        LaunchApWalletRegistrationCoroutine(this@CydeNixInteractor)()
                    }
                }
            }

            "DIRECT_DEBIT" -> {
                viewModelScope.launch {
                    LaunchDirectDebitRegistrationCoroutine(this@CydeNixInteractor)()
                }
            }

            "IN_RIDE_PURCHASE_BANNER" -> {
                analyticsDelegate.sendGallaRoPurchaseBannerClickEvent()
                observeGallaRoPurchaseGateways()
            }
        }
    }

    fun onAmountSelectConfirmButtonClicked(amount: Long, feeCredit: String?) {
        // The amount comes from the sheet; in the purchase flow it is 0 when no top-up is needed.
        val gateway = selectedPaymentMethod ?: return
        analyticsDelegate.sendInsufficientFundConfirmationEvent(gateway.gateway)
        pay(
            amount = amount.toDouble(),
            paymentMethod = gateway,
            feeCredit = feeCredit
        )
    }

    fun onCashPaymentConfirmationClicked() {
        // Pays through the single-argument pay, which adds the debt total when settlement is on.
        val paymentMethod = selectedPaymentMethod ?: return
        analyticsDelegate.sendCashConfirmationButtonClickEvent()
        pay(paymentMethod)
    }

    /**
     * Opens the error sheet for a tapped error state; the message comes from the method's receipt,
     * and other types get the unexpected-error title as message.
     */
    fun onErrorPaymentTypeClicked(type: Gateway) {
        val paymentMethod = findPaymentMethod(type) ?: return
        analyticsDelegate.sendDisconnectErrorEvent(type)
        val header = getPaymentMethodErrorTitle(paymentMethod)
        val message = when (paymentMethod) {
            is GallaRoApWalletPaymentMethod -> TextResource.from(paymentMethod.apReceipt.message)
            is CreditWalletPaymentMethod -> TextResource.from(paymentMethod.creditWalletReceipt.message)
            is CorporateWalletPaymentMethod -> TextResource.from(paymentMethod.corporateReceipt.message)
            is DirectDebitPaymentMethod -> TextResource.from(paymentMethod.directDebitReceipt.message)
            else -> TextResource.from(PaymentStrings.payment_unexpected_error_title)
        }

        val illustration = getPaymentErrorIllustration(paymentMethod)
        var primaryButtonAction: (() -> Unit)? = null

        // Only credit wallets get buttons: the primary one opens the pay-debt deeplink when
        // present, the secondary one the pay-debt modal when the receipt asks for it; other
        // methods get neither.
        if (paymentMethod is CreditWalletPaymentMethod) {
            primaryButtonAction = paymentMethod.creditWalletReceipt.payDebtDeeplink?.let { payDebtDeeplink ->
                { payVentureNavigator.openDeeplink(payDebtDeeplink) }
            }
        }

        val secondaryButtonAction: (() -> Unit)? =
            if (paymentMethod is CreditWalletPaymentMethod && paymentMethod.creditWalletReceipt.shouldShowPayDebtModal()) {
                { payVentureNavigator.openPayDebtModal(paymentMethod.creditWalletReceipt) }
            } else {
                null
            }

        presenter?.showPaymentMethodErrorMessage(
            header,
            message,
            illustration,
            primaryButtonAction,
            secondaryButtonAction
        )
    }

    /**
     * viaClick false switches methods without the change-wallet event. An unmatched gateway sets
     * the selection to null and leaves receipt and list untouched.
     */
    fun onPaymentTypeSelected(type: Gateway, viaClick: Boolean = true) {
        if (viaClick) {
            val currentGateway = selectedPaymentMethod?.gateway
            analyticsDelegate.sendChangeWalletEvent(currentGateway)
        }
        selectedPaymentMethod = findPaymentMethod(type)?.also { paymentMethod ->
            val receiptInfo = buildReceiptInfo(paymentMethod)

            viewModelScope.launch {
                SetDebtComponentStatesCoroutine(paymentMethod, this@CydeNixInteractor)()
            }

            presenter?.setReceiptInfo(receiptInfo)
            // Rebuilt so the selected flag moves to the new gateway; the debt-aware list is not
            // applied here.
            activePayments = buildPaymentStates(getNonPendingPaymentMethods(), paymentMethod)
            presenter?.setActivePayments(activePayments)
        }
    }

    fun onRetryButtonClicked() {
        // Retries only while a ride id exists.
        rideInfoManager.rideId?.let { fetchPayments(it) }
    }

    fun onToolbarBackButtonClicked() {
        router?.navigateUp()
    }

    /**
     * Cash asks for confirmation, a sufficient method pays at once, and an insufficient
     * depositable one opens the amount selector. An insufficient method that cannot be topped up
     * falls through with no action.
     */
    fun onTopUpButtonClicked() {
        val paymentMethod = selectedPaymentMethod ?: return

        if (paymentMethod.gateway == Gateway.CASH) {
            analyticsDelegate.sendCashPayButtonClickEvent()

            val rideInfo = rideInfoManager.rideInformation
            // The in-range text is used whenever the ride has a final lower price; with no ride
            // information the plain cash text is used.
            val bodyMsg = if (rideInfo?.finalLowerPrice == null) {
                PaymentStrings.payment_cash_payment_info_message
            } else {
                PaymentStrings.payment_cash_payment_in_range_price_info_message
            }

            presenter?.openUpCashPaymentConfirmationBottomSheet(TextResource.from(bodyMsg)) {
                onCashPaymentConfirmationClicked()
            }
            return
        }

        if (isSufficientForRide(paymentMethod)) {
            pay(paymentMethod)
        } else if (isDepositable(paymentMethod)) {
            val paymentCredit = getCreditAmount(paymentMethod) ?: 0.0
            // Wallets that force the max top-up get a fixed amount the user cannot raise.
            val isChargeEnable =
                !(paymentMethod is TallanoWalletPaymentMethod && paymentMethod.isTopUpMaxForced)

            val amount: Double
            val debtSettlementPaymentInfo: DebtSettlementPaymentInfo

            // With debt on, a missing settlement ends the handler; the minimum then covers fare
            // plus debt, for example fare 120, debt 30 and credit 100 give 50.
            if (debtSettlementState.value) {
                val debtSettlement = paymentManager.getGallaRoDebtSettlement() ?: return

                amount = calculateAmountToPay(paymentCredit, debtSettlement.debtAmount)
                debtSettlementPaymentInfo = buildDebtAmountSelectorData(paymentMethod, debtSettlement)
            } else {
                amount = calculateAmountToPay(paymentCredit, 0.0)
                debtSettlementPaymentInfo = buildAmountSelectorData(paymentMethod)
            }

            // minAmount truncates the Double, so 50.7 becomes 50.
            val uiAmountSelectorData = AmountSelectorData(
                receiptInfoItems = debtSettlementPaymentInfo,
                minAmount = amount.toLong(),
                userCanIncreaseAmount = isChargeEnable,
                cta = TextResource.from(PaymentStrings.payment_pay)
            )

            presenter?.openUpAmountSelectorBottomSheet(
                paymentMethod.title,
                uiAmountSelectorData
            ) { selectedAmount: Long, feeCredit: String? ->
                onAmountSelectConfirmButtonClicked(selectedAmount, feeCredit)
            }
        }
    }

    /**
     * Nothing below runs without an activity. Injection comes first because every lateinit
     * dependency is used right after it. A cash ride or a missing ride id closes the screen
     * instead of fetching.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        activity?.let { context ->
            val featureComponentProvider = context.applicationContext as? FeatureComponentProvider
            (featureComponentProvider?.fintechComponent() as? FintechComponent)?.inject(this)
            // The router is pointed at the map's navigation controller when one exists.
            getController()?.overtheMapNavigationController?.let { router?.setNavigationController(it) }
            deepLinkAction = arguments?.getString("KEY_ACTION")

            if (financeRideApi.isCashPayment() || rideInfoManager.rideId == null) {
                router?.navigateUp()
            } else {
                // start payment methods fetch
                rideInfoManager.rideId?.let {
                    fetchPayments(it)
                }

                // The carpooling warning is checked in a coroutine and shown only before the
                // passenger boards.
                if (abTestDataSource.isCydeNixCarpoolingWarningAvailable()) {
                    viewModelScope.launch {
                        if (!isPassengerBoarded()) {
                            ShowCarpoolingWarningCoroutine(this@CydeNixInteractor)()
                        }
                    }
                }
                // Each purchase order event reloads the purchase config, which in turn refetches
                // payment methods.
                financeProApi.gallaRoPurchaseOrderObservable.onEach {
                    fetchGallaRoPurchaseConfig()
                }.launchIn(
                    viewModelScope
                )
            }
        }
    }

    /**
     * Receipt for debt settlement. With no balance the top list stays empty and the bottom shows
     * fare, debt and total. Otherwise fare and debt move to the top, and the bottom shows total,
     * balance and amount to pay for an insufficient depositable method, or else balance then
     * total; boldLastItem bolds the final row.
     */
    private fun buildDebtAmountSelectorData(
        paymentMethod: PaymentMethod,
        debtSettlement: GallaRoDebtSettlement
    ): DebtSettlementPaymentInfo {
        val paymentCredit = getCreditAmount(paymentMethod)
        val serviceReceiptItem = listOf(
            ReceiptCellData(
                title = PaymentStrings.payment_in_ride_ride_fare_text,
                value = paymentManager.rideCost.toLong()
            ),

            ReceiptCellData(
                title = PaymentStrings.payment_in_ride_total_debts_text,
                value = debtSettlement.debtAmount.toLong()
            )
        )

        val skipServiceReceiptForwardIcon = paymentCredit == null
        val serviceReceiptItems = if (skipServiceReceiptForwardIcon) {
            emptyList()
        } else {
            serviceReceiptItem
        }

        val receiptItems = if (paymentCredit == null) {
            serviceReceiptItem + ReceiptCellData(
                title = PaymentStrings.total,
                value = debtSettlement.totalAmount.toLong()
            )
        } else {
            buildList {
                if (!isSufficientForRide(paymentMethod) && isDepositable(paymentMethod)) {
                    // Uses the debt-inclusive amount, for example fare 120, debt 30 and credit 100
                    // give 50.
                    val amountToPay = calculateAmountToPay(paymentCredit, debtSettlement.debtAmount)

                    add(
                        ReceiptCellData(
                            title = PaymentStrings.total,
                            value = debtSettlement.totalAmount.toLong()
                        )
                    )

                    add(
                        ReceiptCellData(
                            title = PaymentStrings.payment_in_ride_current_balance_text,
                            value = paymentCredit.toLong()
                        )
                    )

                    add(
                        ReceiptCellData(
                            title = PaymentStrings.payment_in_ride_amount_to_pay_text,
                            value = amountToPay.toLong()
                        )
                    )
                } else {
                    add(
                        ReceiptCellData(
                            title = PaymentStrings.payment_in_ride_current_balance_text,
                            value = paymentCredit.toLong()
                        )
                    )

                    add(
                        ReceiptCellData(
                            title = PaymentStrings.total,
                            value = debtSettlement.totalAmount.toLong()
                        )
                    )
                }
            }
        }

        return DebtSettlementPaymentInfo(
            topItems = serviceReceiptItems,
            bottomItems = receiptItems
        ).boldLastItem()
    }

    /**
     * With debt on, the amount is the settlement total and no payment is made without a
     * settlement; otherwise 0.0 is sent.
     */
    fun pay(paymentMethod: PaymentMethod) {
        pay(
            amount = if (debtSettlementState.value) {
                paymentManager.getGallaRoDebtSettlement()?.totalAmount ?: return
            } else {
                0.0
            },
            paymentMethod = paymentMethod,
            feeCredit = null
        )
    }

    /**
     * A null method gives the default ReceiptInfo; otherwise rows come from
     * buildAmountSelectorData and the rest depends on ride state, sufficiency and depositability.
     */
    private fun buildReceiptInfo(paymentMethod: PaymentMethod?): ReceiptInfo {
        var receiptInfo = ReceiptInfo()
        paymentMethod ?: return receiptInfo

        val amountSelectorData: DebtSettlementPaymentInfo = buildAmountSelectorData(paymentMethod)

        receiptInfo = receiptInfo.copy(
            receiptItems = amountSelectorData
        )

        val paymentCredit = getCreditAmount(paymentMethod)
        val isSufficient = isSufficientForRide(paymentMethod)
        val paidMessage = when (paymentMethod) {
            is TallanoWalletPaymentMethod -> {
                TextResource.from(PaymentStrings.payment_sufficient_credit_for_ride)
            }
            is GallaRoApWalletPaymentMethod -> {
                TextResource.from(paymentMethod.apReceipt.message)
            }
            is CreditWalletPaymentMethod -> {
                TextResource.from(paymentMethod.creditWalletReceipt.message)
            }
            is CorporateWalletPaymentMethod -> {
                TextResource.from(paymentMethod.corporateReceipt.message)
            }
            is DirectDebitPaymentMethod -> {
                TextResource.from(paymentMethod.directDebitReceipt.message)
            }
            else -> null
        }

        // Fires on every receipt build for the wallet, including reselection and debt toggles
        // through ReceiptInfoCollector.
        if (paymentMethod.gateway == Gateway.TALLANO_WALLET) {
            analyticsDelegate.sendOnlinePaymentSufficientEvent(isSufficient)
        }

        // state 6 and above: passenger is boarded
        if (rideStatusManager.getCurrentState() >= RideStateUtils.PASSENGER_BOARDED || paymentMethod !is DirectDebitPaymentMethod) {
            // Sufficient preferred methods show the paid message and a pay button only for cash;
            // insufficient undepositable ones show the undepositable text and keep bottom rows
            // only when a balance exists; all other cases show the pay button.
            return if (isSufficient && paymentMethod.isPreferredMethod) {
                receiptInfo.copy(
                    paidMessage = paidMessage,
                    showPayButton = paymentMethod is CashPaymentMethod
                )
            } else if (!isSufficient && !isDepositable(paymentMethod)) {
                analyticsDelegate.sendInsufficientFundErrorEvent(paymentMethod.gateway)
                receiptInfo.copy(
                    undepositableMessage = TextResource.from(PaymentStrings.payment_in_ride_undepositable_payment_method_message),
                    receiptItems = amountSelectorData.copy(
                        bottomItems = paymentCredit?.let { amountSelectorData.bottomItems } ?: emptyList()
                    )
                )
            } else {
                receiptInfo.copy(
                    showPayButton = true
                )
            }
        }
        // Reached only by direct debit before boarding: its receipt message goes in the
        // undepositable slot and the pay button is shown disabled.
        return receiptInfo.copy(
            undepositableMessage = paidMessage,
            showPayButton = true,
            enabledPayBtn = false
        )
    }

    /**
     * @return Data to show in amount selector bottom sheet based on preferred payment method's credit etc.
     * @param paymentMethod preferred [PaymentMethod] selected by user.
     * */
    private fun buildAmountSelectorData(paymentMethod: PaymentMethod): DebtSettlementPaymentInfo {
        // Rows are the balance when known, the fare, then the amount to pay for an insufficient
        // depositable method. Example: credit 100, fare 120 and minimum 0 give rows 100, 120 and a
        // bold 20. Debt is left out here.
        val isSufficient = isSufficientForRide(paymentMethod)
        val isDepositiveAmount = isDepositable(paymentMethod)

        val paymentCredit = getCreditAmount(paymentMethod)

        val bottomItems: List<ReceiptCellData> = buildList {
            if (paymentCredit != null) {
                add(
                    ReceiptCellData(
                        title = PaymentStrings.payment_in_ride_current_balance_text,
                        value = paymentCredit.toLong()
                    )
                )
            }

            add(
                ReceiptCellData(
                    title = PaymentStrings.payment_in_ride_ride_fare_text,
                    value = paymentManager.rideCost.toLong()
                )
            )

            if (!isSufficient && isDepositiveAmount) {
                val amountToPay = calculateAmountToPay(paymentCredit, debtAmount = 0.0)
                add(
                    ReceiptCellData(
                        title = PaymentStrings.payment_in_ride_amount_to_pay_text,
                        value = amountToPay.toLong()
                    )
                )
            }
        }

        return DebtSettlementPaymentInfo(
            bottomItems = bottomItems
        ).boldLastItem()
    }

    /**
     * Null header, title or message take defaults; the default title includes the selected
     * method's title, empty if none. The single button switches to the wallet gateway through
     * onPaymentTypeSelected, with the click event.
     */
    fun showChangePaymentMethodSheet(
        gateway: Gateway,
        header: TextResource?,
        title: TextResource?,
        message: TextResource?
    ) {
        analyticsDelegate.sendGallaRoPurchaseWalletErrorEvent(gateway)
        val headerFinal = header ?: TextResource.from(PaymentStrings.payment_change_payment_method)
        val titleFinal = title ?: TextResource.from(
            PaymentStrings.payment_change_payment_method_to_online_title,
            TextResource.from(selectedPaymentMethod?.title.orEmpty())
        )

        val messageFinal = message ?: TextResource.from(PaymentStrings.payment_change_payment_method_to_online_subtitle)

        val firstButtonText = TextResource.from(PaymentStrings.payment_online_payment)
        val illustration: IllustrationResource = illustrationApi.getIllustrationByKey(
            IllustrationKeyRegistry.getKey(PaymentStrings.sms_warning_large)
        )

        val uiChangePaymentMethodModalData = ChangePaymentMethodModalData(
            header = headerFinal,
            title = titleFinal,
            subtitle = messageFinal,
            buttonText = firstButtonText,
            icon = illustration,
            onAction = { onPaymentTypeSelected(Gateway.TALLANO_WALLET) }
        )
        presenter?.openUpChangePaymentMethodBottomSheet(uiChangePaymentMethodModalData)
    }

    fun sendAmountSelectorEvent(value: String) {
        analyticsDelegate.sendAmountSelectorEvent(value)
    }

    /**
     * No activity returns false with no message; an offline device shows the no-internet message
     * and returns false.
     */
    internal fun checkNetworkConnection(): Boolean {
        activity?.let {
            if (!NetworkUtils.isUserConnectedToNetwork(it)) {
                presenter?.displayNoInternetErrorMessage()
                return false
            }
        } ?: return false
        return true
    }

    /**
     * Stops without a network. The transaction carries gateway, amount, debt flag and the debt
     * amount truncated to Int, or null without a settlement. The handler gets the fee credit or an
     * empty string and amount over ride cost, for example 60 over 120 gives 0.5; a zero ride cost
     * gives a non-finite Double.
     */
    fun pay(
        amount: Double,
        paymentMethod: PaymentMethod,
        feeCredit: String?
    ) {
        if (!checkNetworkConnection()) return
        val transaction = PaymentTransactions.gallaRo(
            paymentMethod.gateway,
            amount,
            debtSettlementState.value,
            paymentManager.getGallaRoDebtSettlement()?.debtAmount?.toInt()
        )

        paymentManager
            .pay(transaction)
            .onStart { presenter?.showPayButtonLoading() }
            .onEach { result ->
                PayResultHandler(this, feeCredit.orEmpty(), amount / paymentManager.rideCost, paymentMethod)(result)
            }
            .catch { handleError(it, paymentMethod) }
            .launchIn(viewModelScope)
    }


    /**
     * Null gateways show the server error; an error state for the method opens the change-method
     * sheet; an eligible gateway routes to the purchase screen; otherwise configured wallet error
     * texts open the sheet, and nothing shows when there are none.
     */
    private class PurchaseActivationCollector(
        private val interactor: CydeNixInteractor,
        private val paymentMethod: PaymentMethod
    ) {
        suspend operator fun invoke(activePurchaseTypes: List<Gateway>?) {
            if (activePurchaseTypes == null) {
                interactor.presenter?.displayErrorMessage(TextResource.from(PaymentStrings.server_error_description))
            } else {
                // Looks in the base list, not the debt-aware one.
                val activePaymentState = interactor.activePayments.firstOrNull { it.type == paymentMethod.gateway }
                when {
                    activePaymentState is ErrorPaymentState -> {
                        interactor.showChangePaymentMethodSheet(
                            gateway = paymentMethod.gateway,
                            header = null,
                            title = interactor.getPaymentMethodErrorTitle(paymentMethod),
                            message = TextResource.from(PaymentStrings.payment_change_payment_method_to_online_subtitle)
                        )
                    }

                    activePurchaseTypes.contains(paymentMethod.gateway) -> {
                        interactor.router?.routeToGallaRoPurchase()
                    }

                    else -> {
                        val walletTypeText = interactor.paymentManager.gallaRoPurchaseConfigErrorTexts?.getWalletError(paymentMethod.gateway)

                        walletTypeText?.let { customText ->
                            interactor.showChangePaymentMethodSheet(
                                gateway = paymentMethod.gateway,
                                header = TextResource.from(customText.header),
                                title = TextResource.from(customText.title),
                                message = TextResource.from(customText.subtitle)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the values captured in pay so the result can be handled when the flow emits.
     */
    internal class PayResultHandler(
        private val interactor: CydeNixInteractor,
        private val amountSelection: String,
        private val rideFareRatio: Double,
        private val paymentMethod: PaymentMethod
    ) {

        /**
         * Success goes to PaymentSuccessHandler, failure to GallaRoPurchaseResultHandler.
         */
        suspend operator fun invoke(result: NetworkResult<NetworkErrorException, Payment>) {
            result.handleResult(
                PaymentSuccessHandler(interactor, amountSelection, rideFareRatio, paymentMethod),
                { GallaRoPurchaseResultHandler(interactor, paymentMethod)(it) }
            )
        }

        /**
         * A reported debtPaid is passed to the ride API and setDebtSettlementAttempted is called
         * for the current ride; with no debtPaid nothing happens.
         */
        internal class DebtSettlementUpdater(
            private val interactor: CydeNixInteractor,
            private val step: Payment
        ) {
            suspend fun update() {
                val debtPaid = step.debtPaid
                debtPaid?.let { paid ->
                    interactor.financeRideApi.updatePayDebtResult(paid)
                    interactor.rideInfoManager.rideId?.let {
                        interactor.paymentManager.setDebtSettlementAttempted(it)
                    }
                }
            }
        }
    }

    /**
     * Stops the pay loading before handleError shows the error.
     */
    private class PayErrorHandler(
        private val interactor: CydeNixInteractor,
        private val paymentMethod: PaymentMethod
    ) {
        suspend operator fun invoke(error: Throwable) {
            interactor.presenter?.hidePayButtonLoading()
            interactor.handleError(error, paymentMethod)
        }
    }
}
