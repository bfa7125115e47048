/*
 * Runs the payment screen for one order. On creation it injects its dependencies, reads the order
 * id and price from the arguments into pendingOrder, starts loading payment methods and sends
 * screen-view analytics. PaymentCallback instances receive the responses and fill paymentState,
 * which selection and pay handlers then read and replace. Paying does nothing until a load has
 * succeeded with a pending order, because every handler skips work while paymentState is null. A
 * pay tap either opens a confirmation sheet or sends the pay request, and an unregistered wallet
 * tap starts that wallet's registration in a coroutine.
 */
package app.vallerio.payment

import androidx.lifecycle.viewModelScope
import app.accessibility.RideUtils
import app.base.FeatureComponentProvider
import app.fintech.di.FintechComponent
import app.map.camera.DispatchingConsumer
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.vallerio.payment2.WelreDorPaymentInfo as PaymentInfo
import app.vallerio.payment2.WelreDorPaymentRequest as PaymentRequest
import app.welredor.payment.PaymentUiState
import app.welredor.payment.WalletPaymentModel
import app.superapp.api.DeeplinkParser
import app.ui.extensions.NetworkUtils
import app.wallet.WalletNavigator
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender
import analytics3.AppMetricaEventSender
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.analytics.AnalyticsEventProviders
import config.ProFeatureFlags
import finance.wallet.ApWalletRegistrar
import locale.LocaleManager
import result.catch
import result.then
import tallano.payment.WelreDorPaymentApi
import text.TextResource
import javax.inject.Inject
import kotlinx.coroutines.launch

class WelreDorPaymentInteractor : BaseInteractor<
    WelreDorPaymentRouter,
    WelreDorPaymentPresenter>() {

    @Inject
    lateinit var welreDorPaymentDataLayer: WelreDorPaymentApi

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var payVentureNavigator: WalletNavigator

    @Inject
    lateinit var superAppDeeplinkQuery: DeeplinkParser

    @Inject
    lateinit var abTestDataSource: ProFeatureFlags

    @Inject
    lateinit var apSubscriptionManager: ApWalletRegistrar

    /**
     * Stays null until a payment-methods load succeeds with a pending order; PaymentCallback sets
     * it, and selection replaces it with a copy.
     */
    var paymentState: PaymentUiState? = null

    /**
     * Is null when either argument is missing or empty.
     */
    var pendingOrder: PaymentInfo? = null

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection and all screen setup run only when both an activity and a presenter exist.
        if (activity != null && presenter != null) {
            // The application must implement FeatureComponentProvider or this cast throws.
            val injector = (activity.application as FeatureComponentProvider).fintechComponent() as FintechComponent?
            injector?.inject(this)
            controller?.overtheMapNavigationController?.let { router?.setNavigationController(it) }

            val orderId = this.arguments?.getString("order_id")
            val orderPrice = this.arguments?.getString("order_price")
            pendingOrder =
                if (orderId.isNullOrEmpty() ||
                    orderPrice.isNullOrEmpty()
                ) {
                    null
                } else {
                    PaymentInfo(
                        orderId = orderId,
                        orderPrice = orderPrice.toLong()
                    )
                }

            // This must come after pendingOrder is assigned, since the success callback reads it.
            loadPaymentMethods()

            sendAnalyticsEvent("Show")

            AnalyticsEventSender.sendAnalyticEvent(
                analytics,
                AnalyticsEventProviders.WebEngage,
                RideUtils.EventProperties.TALLANO_PRO_PAYMENT_SCREEN,
                HashMap<String, String>().apply {
                    // Source is added only when the utm_medium key exists; a null or empty value
                    // is sent as "none".
                    if (arguments.containsKey("utm_medium")) {
                        val utmMedium = arguments.getString("utm_medium")
                        put("Source", utmMedium.takeIf { it?.isNotEmpty() == true } ?: "none")
                    }
                }
            )
        }
    }

    fun navigateUp() {
        router?.navigateUp()
    }

    /**
     * Events nest under SuperApp, WelreDor and Payment, with the given actions appended, so "Show"
     * becomes the last level.
     */
    fun sendAnalyticsEvent(vararg action: String) {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "SuperApp",
            "WelreDor",
            "Payment",
            *action
        )
    }

    /**
     * Marks only the entries whose method equals the tapped one as selected, then recomputes the
     * shortfall against that method's balance; amount 40000 with balance 45000 gives -5000, which
     * is clamped to 0.
     */
    fun onPaymentMethodSelected(welreDorPayment: WalletPaymentModel) {
        paymentState?.let { payState ->
            val selectedMethod = welreDorPayment.paymentMethod
            val updatedPaymentMethodsList = payState.paymentsMethods
                .map { payment ->
                    payment.copy(
                        isSelected = payment.paymentMethod == selectedMethod
                    )
                }
            val requiredBlance =
                payState.orderAmount - welreDorPayment.currentBalance
            paymentState = payState.copy(
                requiredBalance = requiredBlance.coerceAtLeast(0L),
                paymentsMethods = updatedPaymentMethodsList.toMutableList()
            )

            paymentState?.let {
                presenter?.updatePaymentMethodAndDetails(it)
            }
        }
    }

    fun retryRequest() {
        loadPaymentMethods()
    }

    /**
     * The success result goes to callback id 2 and the error to id 3; addDisposable keeps the
     * subscription tied to this interactor.
     */
    fun loadPaymentMethods() {
        presenter?.showLoading()
        // The callbacks are wrapped into Rx consumers
        addDisposable(
            welreDorPaymentDataLayer.paymentMethods.subscribe(
                DispatchingConsumer(28, PaymentCallback(this, 2)),
                DispatchingConsumer(29, PaymentCallback(this, 3))
            )
        )
    }

    /**
     * When offline, shows the no-internet message and returns false, so callers stop.
     */
    fun checkInternetConnection(): Boolean {
        if (NetworkUtils.isUserConnectedToNetwork(activity).not()) {
            presenter?.displayErrorMessage(TextResource.from(PaymentStrings.no_internet_connection))
            return false
        }
        return true
    }

    /**
     * The tap is logged before the connectivity check, so offline taps are recorded too; a missing
     * wallet is sent as "null" and an empty title.
     */
    fun onConfirmPayButtonClicked() {
        sendAnalyticsEvent(
            "TapOnPayCta",
            paymentState?.currentWallet?.paymentMethod.toString(),
            paymentState?.currentWallet?.title ?: ""
        )
        if (checkInternetConnection()) {
            // The request is sent only with a non-empty method list and a current wallet, so the
            // non-null assertion below cannot fail.
            paymentState?.takeIf { paymentState ->
                paymentState.paymentsMethods.isNotEmpty() &&
                    paymentState.currentWallet != null
            }?.let { paymentState ->
                val paymentMethod = paymentState.currentWallet!!
                presenter?.showPayButtonLoading()
                // The top-up amount is the clamped shortfall from paymentState, and results go to
                // callback ids 0 and 1.
                addDisposable(
                    welreDorPaymentDataLayer.pay(
                        PaymentRequest(
                            orderId = paymentState.orderId,
                            orderAmount = paymentState.orderAmount,
                            topupAmount = paymentState.requiredBalance,
                            walletId = paymentMethod.paymentMethod.value
                        ),
                        paymentState.paymentUrl
                    ).subscribe(
                        DispatchingConsumer(26, PaymentCallback(this@WelreDorPaymentInteractor, 0)),
                        DispatchingConsumer(27, PaymentCallback(this@WelreDorPaymentInteractor, 1))
                    )
                )
            }
        }
    }

    /**
     * With a confirmation requirement, the sheet opens only if the current wallet has confirmation
     * data; without that requirement, payment starts at once.
     */
    fun onPayButtonClicked() {
        paymentState?.let { payState ->
            if (payState.isPayNeedConfirmation()) {
                val paymentMethodConfirmationData =
                    payState.currentWallet?.paymentMethodConfirmationData
                paymentMethodConfirmationData?.let {
                    presenter?.showConfirmationPaymentBottomSheet(paymentMethodConfirmationData)
                }
            } else {
                onConfirmPayButtonClicked()
            }
        }
    }

    /**
     * Unknown type strings are ignored.
     */
    fun onUnregisteredPaymentClicked(type: String) {
        when (type) {
            "CREDIT_WALLET" -> {
                viewModelScope.launch {
                    creditWalletRegistrationContinuation(this@WelreDorPaymentInteractor)
                }
            }
            "AP_WALLET" -> {
                // The activation loading shown here is hidden by callback id 4 or 5.
                if (checkInternetConnection()) {
                    presenter?.showActivationLoading("AP_WALLET")
                    viewModelScope.launch {
                        launchApWalletRegistrationProcess()
                    }
                }
            }
        }
    }

    /**
     * Reports the toolbar back tap to analytics
     */
    fun reportOnBackPressed() {
        sendAnalyticsEvent(
            "Toolbar",
            "TapOnBack"
        )
    }

    /**
     * A successful registration goes to callback id 4, and a failure goes to id 5, which is
     * handled by the callback's else branch.
     */
    private suspend fun launchApWalletRegistrationProcess() {
        apSubscriptionManager.registerApWallet(
            "example://open.example/main/addcredit"
        ).then(
            PaymentCallback(this@WelreDorPaymentInteractor, 4)
        ).catch(
            PaymentCallback(this@WelreDorPaymentInteractor, 5)
        )
    }

    companion object {}
}
