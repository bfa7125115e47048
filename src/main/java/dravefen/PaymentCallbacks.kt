/*
 * Holds function-typed properties that serve as result callbacks for debt loading, payment method
 * retrieval and Ap-Wallet activation. Each callback routes its result into the interactor's
 * presenter, router or follow-up methods. The presenter, activity and router are reached through
 * safe calls, so a UI step is skipped when they are null. Some UI calls are wrapped in
 * viewModelScope.launch, while others run directly on the calling thread.
 */
package dravefen

import androidx.lifecycle.viewModelScope
import app.debt2.DebtsListResponse
import app.network.error.getNetworkErrorMessage
import cab.snapp.fintech.common.launchBrowserIntent
import payment.apwallet.ApWalletRegisterResponse
import payment.method.PaymentMethod
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import kotlinx.coroutines.launch
import paymentres.R
import text.TextResource

/**
 * Callbacks of [CydeNixInteractor] for debt loading, payment methods and Ap-Wallet activation results.
 */
class PaymentCallbacks(private val viewModel: CydeNixInteractor) {

    /**
     * The exception is not read. The bottom sheet is dismissed at once, but the generic server
     * error is shown from a coroutine.
     */
    val onLoadDebtsFatalError: (networkErrorException: NetworkErrorException) -> Unit = { ex ->
        viewModel.presenter?.dismissAmountSelectorBottomSheet()
        viewModel.viewModelScope.launch {
            viewModel.presenter?.displayErrorMessage(TextResource.from(R.string.general_server_error))
        }
    }

    /**
     * The banner is hidden while loading and shown again once loading ends, and the loader follows
     * the same flag.
     */
    val onDebtSettlementLoadingStateListener: (loading: Boolean) -> Unit = { loading ->
        viewModel.presenter?.setBannerVisibility(loading.not())
        viewModel.viewModelScope.launch {
            viewModel.presenter?.run { if (loading) showLoading() else hideLoading() }
        }
    }

    /**
     * Both presenter calls run directly, without launching a coroutine.
     */
    val onLoadTotalDebtsFailed: (networkErrorException: NetworkErrorException) -> Unit = { _ ->
        viewModel.presenter?.closeTotalDebtsDialog()
        viewModel.presenter?.displayErrorMessage(TextResource.from(R.string.general_server_error))
    }

    val onSettlementDebtsSucceed: (response: DebtsListResponse) -> Unit = { response ->
        viewModel.presenter?.setupTotalDebtsItems(response.arrears)
    }

    /**
     * The "AP_WALLET" loading is hidden first. The redirect URL is then opened only when an
     * activity is available.
     */
    val onActivateDirectDebitSucceed: (data: ApWalletRegisterResponse) -> Unit = { response ->
        viewModel.presenter?.hideActivationLoading("AP_WALLET")
        viewModel.activity?.let { activity ->
            viewModel.router?.launchBrowserIntent(activity, response.redirectUrl)
        }
    }

    val onActivateDirectDebitFail: (exception: NetworkErrorException) -> Unit = { networkErrorException ->
        viewModel.presenter?.hideActivationLoading("AP_WALLET")
        val networkErrorMessage = networkErrorException.getNetworkErrorMessage()
        val errorText =
            TextResource.from(
                when {
                    // An empty network message becomes null and is passed together with the
                    // payment_ap_register_error resource.
                    networkErrorMessage.isNotEmpty() -> networkErrorMessage
                    else -> null
                },
                R.string.payment_ap_register_error
            )

        viewModel.presenter?.displayErrorMessage(errorText)
    }

    /**
     * The payment methods are handed to the interactor before the purchase config is fetched.
     */
    val onPaymentMethodsRetrieved: (List<PaymentMethod>) -> Unit = { paymentMethods ->
        viewModel.onPaymentMethodsReady(paymentMethods)
        viewModel.fetchGallaRoPurchaseConfig()
    }

    val onPaymentMethodsRetrieveFailed: (networkErrorException: NetworkErrorException) -> Unit = { networkErrorException ->
        viewModel.showFetchError(networkErrorException)
    }
}
