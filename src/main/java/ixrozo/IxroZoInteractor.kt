/*
 * Turns a card code typed by the user into a top-up payment and reports each outcome back through
 * the presenter. The presenter forwards clicks and text changes here. The interactor checks the
 * code and the network, runs the repository's pay flow in viewModelScope and sends success or
 * failure to the presenter's message methods. onUnitCreated must run first, because it injects the
 * repository and analytics fields and sets topUpOpeningPlace, which the success path reads when it
 * refreshes the active payment methods.
 */
package ixrozo

import analytics.AnalyticsReporter
import android.content.Context
import android.os.Build
import androidx.lifecycle.viewModelScope
import app.base.FeatureComponentProvider
import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.finance.api.data.model.top_up.TopUpOpeningPlace
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import app.util2.BundleReader as OpeningPlaceCompat
import app.fintech.di.FintechComponent
import cab.tallano.fintech.R
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.fintech.extensions.handleResult
import app.network.error.getNetworkErrorMessage
import app.payment.model2.Payment
import finance.wallet.TopUpPaymentRepository
import app.callbacks2.TopUpAnalytics as AnalyticsDelegate
import app.payment.PaymentTransactions
import app.ui.extensions.NumberFormatUtils.formatDouble
import cab.snapp.snapputility.TallanoNetworkUtility.isUserConnectedToNetwork

/**
 * Handles a Tallano card code entry: it checks the input, sends the payment and maps each outcome to
 * a message on the presenter.
 */
class IxroZoInteractor : BaseInteractor<IxroZoRouter, IxroZoPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var analyticsDelegate: AnalyticsDelegate

    @Inject
    lateinit var paymentManager: TopUpPaymentRepository

    /**
     * Set in onUnitCreated from the arguments, or to CAB_SIDE_MENU_TOPUP when there are none;
     * reading it before then throws because it is lateinit.
     */
    lateinit var topUpOpeningPlace: TopUpOpeningPlace

    fun goBack() {
        activity?.onBackPressed()
    }

    fun onConfirmButtonClicked(ixroZoText: String?) {
        // The confirm event is sent on every click, even when the code is then rejected.
        analyticsDelegate.sendInsertIxroZoConfirmEvent()
        // Null and empty input are rejected locally without a request; a string of spaces is not
        // empty and still goes to the server.
        if (ixroZoText.isNullOrEmpty()) {
            presenter?.displayIxroZoError(R.string.payment_invalid_tallano_code)
        } else {
            // When offline, no request is built and only the no-internet dialog is shown.
            if (isUserConnectedToNetwork(activity)) {
                // The flow does nothing until launchIn. onStart shows the loader, each emitted
                // result hides it before handleResult gets the success and error handlers, and
                // catch hides it for upstream exceptions, so the loader is cleared on both paths.
                paymentManager
                    .pay(PaymentTransactions.snapCard(ixroZoText))
                    .onStart { presenter?.showLoading() }
                    .onEach {
                        presenter?.hideLoading()
                        it.handleResult(::handleSuccessPayment, ::handleError)
                    }
                    .catch {
                        presenter?.hideLoading()
                        handleError(it)
                    }
                    .launchIn(viewModelScope)
                // This runs as soon as the flow is launched, before any result arrives.
                presenter?.onPayRequestSent()
            } else {
                presenter?.displayNoInternetErrorMessage()
            }
        }
    }

    private fun handleSuccessPayment(result: Payment) {
        // The amount is converted to Double and formatted in the device's default locale to fill
        // the success message.
        val amount = result.amount
        presenter?.displayIxroZoSuccessPaymentMessage(
            R.string.payment_tallano_card_credit_added_to_your_account,
            formatDouble(amount.toDouble(), Locale.getDefault())
        )
        // Refresh the active payment methods so the new credit is shown
        paymentManager.fetchTopUpActivePaymentMethods(topUpOpeningPlace).launchIn(viewModelScope)
    }

    /**
     * Order matters. The body's specific codes 1003 and 1017 are checked before the generic server
     * message. Any other throwable, or a server error with an empty message, gets the generic
     * error.
     */
    private fun handleError(throwable: Throwable) {
        when {
            // Server error code for an invalid voucher
            throwable is NetworkErrorException.ServerErrorException && throwable.errorModel?.status == 1003 ->
                presenter?.displayIxroZoError(R.string.payment_voucher_invalid)

            // Server error code for a voucher not usable by this user type
            throwable is NetworkErrorException.ServerErrorException && throwable.errorModel?.status == 1017 ->
                presenter?.displayIxroZoError(R.string.payment_voucher_isnot_usable_for_this_user_type)

            throwable is NetworkErrorException.ServerErrorException && throwable.getNetworkErrorMessage().isNotEmpty() ->
                presenter?.displayIxroZoError(throwable.getNetworkErrorMessage())

            else -> presenter?.displayIxroZoError(R.string.error)
        }
    }

    /**
     * The presenter calls this on every change to a non-empty code, so the event can fire once per
     * keystroke.
     */
    fun onInsertIxroZo() {
        analyticsDelegate.sendInsertIxroZoEvent()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val activity: Context? = activity
        val applicationContext: Context? = activity?.applicationContext
        // Injection happens only when the application context provides a FintechComponent;
        // otherwise the injected fields stay unset and any later use of them throws.
        if (applicationContext != null) {
            val parentComponent = (applicationContext as? FeatureComponentProvider)?.fintechComponent()
            if (parentComponent is FintechComponent) {
                parentComponent.inject(this)
            }
        }
        // Missing arguments, and a missing or wrongly typed opening place, both fall back to
        // CAB_SIDE_MENU_TOPUP.
        arguments?.let { args ->
            topUpOpeningPlace = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the untyped getSerializable is deprecated, so a separate reader is
                // used there.
                OpeningPlaceCompat.getTopUpOpeningPlace(args) ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
            } else {
                args.getSerializable(KEY_TOP_UP_OPENING_PLACE) as? TopUpOpeningPlace ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
            }
            val hideCurrentCreditComponent = args.getBoolean(KEY_HIDE_CURRENT_CREDIT_COMPONENT, false)
        } ?: run {
            topUpOpeningPlace = TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
        }
        // This must stay after the argument block so the delegate receives the resolved opening
        // place.
        analyticsDelegate.setTopUpOpeningPlace(topUpOpeningPlace)
        // Observation lasts as long as viewModelScope.
        paymentManager.observeTopUpActivePaymentMethods().launchIn(viewModelScope)
    }

    companion object {
        /**
         * Bundle key for a boolean flag that defaults to false.
         */
        const val KEY_HIDE_CURRENT_CREDIT_COMPONENT: String = "KEY_HIDE_CURRENT_CREDIT_COMPONENT"

        /**
         * Bundle key for the opening place, which is read as a Serializable below API 33.
         */
        const val KEY_TOP_UP_OPENING_PLACE: String = "KEY_TOP_UP_OPENING_PLACE"
    }
}
