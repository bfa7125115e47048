/*
 * Handles the screen where a user enters a prepaid card code to add credit. On creation it injects
 * dependencies from the application's feature component, reads the opening place from arguments,
 * and subscribes to the active top-up payment methods. A confirm click validates the code, checks
 * connectivity, and sends a card transaction through PaymentManager on an IO thread. On success it
 * shows the credited amount and refreshes payment methods for the opening place. On failure it
 * maps the error to a message. Loading is shown before the request and hidden in both outcomes,
 * and each subscription goes through addDisposable.
 */
package cab.snapp.fintech.top_up.tallano_card

import cab.tallano.arch.protocol.BaseInteractor
import cab.snapp.core.base.FeatureComponentProvider
import cab.snapp.core.data.model.top_up.TopUpOpeningPlace
import cab.snapp.core.infra.network.SnappDataLayerError
import cab.snapp.extensions.isUserConnectedToNetwork
import cab.snapp.extensions.formatDouble
import cab.tallano.fintech.R
import cab.snapp.fintech.di.FintechComponent
import cab.snapp.fintech.payment_manager.PaymentManager
import cab.tallano.fintech.payment_manager.models.Payment
import cab.snapp.fintech.payment_manager.payments.transactions.TransactionFactory
import cab.snapp.report.analytics.Analytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

/**
 * Drives the Tallano card code redemption screen.
 */
internal class IxroZoInteractor : BaseInteractor<IxroZoRouter, IxroZoPresenter>() {

    @Inject
    lateinit var paymentManager: PaymentManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in onUnitCreated, and reading it earlier throws. It selects which payment methods
     * are refreshed after a successful payment.
     */
    lateinit var topUpOpeningPlace: TopUpOpeningPlace

    /**
     * Delegates to the activity's back handling and does nothing when there is no activity.
     */
    fun goBack() {
        activity?.let {
            it.onBackPressed()
        }
    }

    /**
     * If the application does not provide a FintechComponent, injection does not happen and the
     * lateinit fields stay unset.
     */
    override fun onUnitCreated() {
        super.onUnitCreated()
        ((activity?.applicationContext as? FeatureComponentProvider)?.fintechComponent() as? FintechComponent)
            ?.inject(this)

        // Falls back to the side-menu entry when the argument is missing or is not a
        // TopUpOpeningPlace.
        topUpOpeningPlace =
            (arguments?.getSerializable(KEY_TOP_UP_OPENING_PLACE) as? TopUpOpeningPlace) ?: TopUpOpeningPlace.CAB_SIDE_MENU_TOPUP
        arguments?.getBoolean(KEY_HIDE_CURRENT_CREDIT_COMPONENT, false)

        addDisposable(
            paymentManager.observeTopUpActivePaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    {}
                )
        )
    }

    fun onConfirmButtonClicked(code: String?) {
        // A null or empty code is rejected locally, before any connectivity check or request.
        if (code.isNullOrEmpty()) {
            presenter?.displayIxroZoError(R.string.payment_invalid_tallano_code)
        } else {
            // Check internet connection:
            if (!activity.isUserConnectedToNetwork()) {
                presenter?.displayNoInternetErrorMessage()
            } else {
                // Loading is shown before subscribing, and both result callbacks hide it.
                presenter?.showLoading()

                // The transaction is built from the raw code. Work runs on IO, and results arrive
                // on the main thread so the presenter updates views from there.
                addDisposable(
                    paymentManager.pay(TransactionFactory.snapCard(code))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { payment: Payment ->
                                presenter?.hideLoading()
                                // The amount is formatted with the device's default locale and
                                // passed as the format argument of the success string.
                                presenter?.displayIxroZoSuccessPaymentMessage(
                                    R.string.payment_tallano_card_credit_added_to_your_account,
                                    formatDouble(payment.amount, Locale.getDefault())
                                )
                                // Refreshes payment methods for the stored opening place after a
                                // successful top-up. It stays on the IO scheduler because both of
                                // its handlers are empty.
                                addDisposable(
                                    paymentManager.fetchTopUpActivePaymentMethods(topUpOpeningPlace)
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(
                                            {},
                                            {}
                                        )
                                )
                            },
                            {
                                presenter?.hideLoading()
                                // Data-layer errors with code 1003 or 1017 get dedicated messages.
                                // Other data-layer errors show the server message if it is
                                // present, and the generic error otherwise. Every non-data-layer
                                // failure also shows the generic error.
                                when (it) {
                                    is SnappDataLayerError -> when (it.errorCode) {
                                        1003 -> presenter?.displayIxroZoError(R.string.payment_voucher_invalid)
                                        1017 -> presenter?.displayIxroZoError(R.string.payment_voucher_isnot_usable_for_this_user_type)
                                        else -> if (it.message != null) {
                                            it.message?.let { message -> presenter?.displayIxroZoError(message) }
                                        } else {
                                            presenter?.displayIxroZoError(R.string.error)
                                        }
                                    }

                                    else -> presenter?.displayIxroZoError(R.string.error)
                                }
                            }
                        )
                )
                // Runs right after subscribing, before the payment result arrives.
                presenter?.onPayRequestSent()
            }
        }
    }

    companion object {
        /**
         * Argument keys read in onUnitCreated.
         */
        const val KEY_HIDE_CURRENT_CREDIT_COMPONENT = "KEY_HIDE_CURRENT_CREDIT_COMPONENT"
        const val KEY_TOP_UP_OPENING_PLACE = "KEY_TOP_UP_OPENING_PLACE"
    }
}
