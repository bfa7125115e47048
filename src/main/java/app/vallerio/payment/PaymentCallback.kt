/*
 * Handles results of the payment screen's asynchronous calls for WelreDorPaymentInteractor: the
 * interactor creates one instance per outcome and passes an id that picks the branch. Ids 0 and 1
 * handle the pay result, 2 and 3 handle the payment-methods load, 4 handles AP wallet registration
 * success, and every other id is treated as a registration error. Each branch casts the incoming
 * value to the type its call produces, so the id and the source must match or the cast throws.
 * Branches read and write the interactor's shared state (presenter, router, paymentState,
 * pendingOrder), and only the branch for id 2 builds the paymentState that later pay taps depend
 * on.
 */
package app.vallerio.payment

import android.net.Uri
import cab.snapp.fintech.common.launchBrowserIntent
import app.network.error.getNetworkErrorMessage
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import app.vallerio.payment2.WelreDorPaymentMethodsResponse as PaymentMethodsResponse
import app.vallerio.payment2.WelreDorPaymentResponse as PaymentResponse
import app.vallerio.payment2.convertToWelreDorPaymentMethods
import app.welredor.payment.PaymentUiState
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.apwallet.ApWalletRegisterResponse
import text.TextResource

class PaymentCallback(
    private val interactor: WelreDorPaymentInteractor,
    private val callbackId: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (callbackId) {
            // Both loaders are hidden first; an empty redirect URL leaves the screen as it is,
            // with no navigation.
            0 -> { // pay(): success → launchBrowser or routerToDeepLink or navigateUp
                val response = value as PaymentResponse
                interactor.presenter?.hidePayButtonLoading()
                interactor.presenter?.hidePayConfirmationDialog()
                if (response.redirectUrl.isNotEmpty()) {
                    val uri = Uri.parse(response.redirectUrl)
                    // Links the app can resolve itself go through the router, and any other URL
                    // goes to an external browser.
                    if (interactor.superAppDeeplinkQuery.isSuperAppUniversalDeeplink(uri) ||
                        interactor.superAppDeeplinkQuery.isInternalDeepLink(uri)
                    ) {
                        interactor.router?.routerToDeepLink(response.redirectUrl)
                    } else {
                        // A null router counts as a failed launch, so the no-browser message is
                        // shown.
                        val launched = interactor.router?.launchBrowser(
                            interactor.activity,
                            response.redirectUrl
                        ) ?: false
                        if (launched != true) {
                            interactor.presenter
                                ?.displayErrorMessage(
                                    TextResource.from(PaymentStrings.fintech_payment_error_no_browser_available)
                                )
                        }
                        // Leaving the screen happens only on the browser path, whether or not a
                        // browser opened.
                        interactor.navigateUp()
                    }
                }
                Unit
            }
            1 -> { // pay(): error
                val throwable = value as Throwable
                interactor.presenter?.run {
                    hidePayButtonLoading()
                    hidePayConfirmationDialog()
                    // The same generic online-payment error is shown for every kind of failure.
                    displayErrorMessage(TextResource.from(PaymentStrings.payment_error_on_online_payment))
                }
                Unit
            }
            2 -> { // loadPaymentMethods(): success
                val response = value as PaymentMethodsResponse
                val info = response.convertToWelreDorPaymentMethods()

                // The comparison is true for both a null and an empty wallet list, so either case
                // shows the data error and stops here.
                if (info.wallets?.isEmpty() != false) {
                    interactor.presenter?.showDataRequestError()
                    return Unit
                }

                // State is built and the loading hidden only when the screen was opened with a
                // valid order.
                interactor.pendingOrder?.let { pendingOrder ->
                    val selectedWallet = info.wallets?.firstOrNull { it.isDefault }
                        ?: info.wallets?.firstOrNull()
                    // A missing wallet balance counts as 0; with price 50000 and balance 30000 the
                    // shortfall is 20000, while balance 60000 gives -10000, which is clamped to 0
                    // below.
                    val requiredBlance = pendingOrder.orderPrice - (
                        selectedWallet?.balance ?: 0L
                        )
                    interactor.paymentState = PaymentUiState.from(
                        model = info,
                        selectedPaymentMethod = selectedWallet,
                        balance = requiredBlance.coerceAtLeast(0L),
                        orderId = pendingOrder.orderId,
                        amount = pendingOrder.orderPrice,
                        alter = interactor.abTestDataSource.isWelreDorPaymentBannerAvailable()
                    )

                    interactor.presenter?.hideLoading()

                    // The presenter is initialised only after paymentState has been assigned.
                    interactor.paymentState?.let {
                        interactor.presenter?.init(it)
                    }
                }
                Unit
            }
            3 -> { // loadPaymentMethods(): error
                val throwable = value as Throwable
                // A failed load shows the same error view as an empty wallet list.
                interactor.presenter?.showDataRequestError()
                Unit
            }
            4 -> { // onUnregisteredPaymentClicked(AP_WALLET): success → launchBrowserIntent
                val response = value as ApWalletRegisterResponse
                // The key must match the one passed to showActivationLoading when registration
                // started.
                interactor.presenter?.hideActivationLoading("AP_WALLET")
                // Without a router, no browser is opened, although the loading is still hidden.
                interactor.router?.let { router ->
                    router.launchBrowserIntent(
                        interactor.activity,
                        response.redirectUrl
                    )
                }
            }
            else -> { // onUnregisteredPaymentClicked(AP_WALLET): error → displayErrorMessage
                // Id 5 and any other unlisted id land here, so the value must be a
                // NetworkErrorException.
                val throwable = value as NetworkErrorException
                interactor.presenter?.hideActivationLoading("AP_WALLET")
                val errorMessage = throwable.getNetworkErrorMessage()
                // An empty network message becomes null before it reaches TextResource.from, which
                // also receives the register-error string.
                val textResource = TextResource.from(
                    errorMessage.takeIf { it.isNotEmpty() },
                    PaymentStrings.payment_ap_register_error
                )
                interactor.presenter?.displayErrorMessage(textResource)
            }
        }
    }
}
