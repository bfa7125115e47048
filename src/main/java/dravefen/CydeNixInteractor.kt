package dravefen

import app.currency.formatter.CurrencyFormatter
import app.payment.model2.ErrorPaymentState
import app.payment.model2.Payment
import cab.tallano.passenger.PassengerStringResources as PaymentStrings
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import payment.method.PaymentMethod2
import result.NetworkResult
import text.TextResource

internal class CydeNixInteractor {

    /**
     * Picks what to show for the chosen payment method, given the gateways currently open for
     * in-ride purchase.
     */
    private class PurchaseActivationCollector(
        private val interactor: CydeNixInteractor,
        private val paymentMethod: PaymentMethod2
    ) {
        suspend operator fun invoke(activePurchaseTypes: List<Gateway>?) {
            // A null list shows the server error, but an empty list falls through to the branches
            // below.
            if (activePurchaseTypes == null) {
                interactor.presenter?.displayErrorMessage(TextResource.from(PaymentStrings.server_error_description))
            } else {
                val activePaymentState = interactor.activePayments.firstOrNull { it.type == paymentMethod.gateway }
                when {
                    // Checked before the allowed list, so a method in an error state gets the
                    // change-method sheet even if its gateway is allowed.
                    activePaymentState is ErrorPaymentState -> {
                        interactor.showChangePaymentMethodSheet(
                            prevSelectedPayment = paymentMethod.gateway,
                            gallaRoPurchaseCustomText = null,
                            headerText = interactor.getPaymentMethodErrorTitle(paymentMethod),
                            descriptionText = TextResource.from(PaymentStrings.payment_change_payment_method_to_online_subtitle)
                        )
                    }

                    activePurchaseTypes.contains(paymentMethod.gateway) -> {
                        interactor.router?.routeToGallaRoPurchase()
                    }

                    else -> {
                        // With no configured wallet text for this gateway, nothing is shown at
                        // all.
                        val walletTypeText = interactor.paymentManager.gallaRoPurchaseConfigErrorTexts?.getWalletError(paymentMethod.gateway)

                        walletTypeText?.let { customText ->
                            interactor.showChangePaymentMethodSheet(
                                prevSelectedPayment = paymentMethod.gateway,
                                gallaRoPurchaseCustomText = TextResource.from(customText.header),
                                headerText = TextResource.from(customText.title),
                                descriptionText = TextResource.from(customText.subtitle)
                            )
                        }
                    }
                }
            }
        }
    }

    private class PayResultHandler(
        private val interactor: CydeNixInteractor,
        private val amountSelection: String,
        private val rideFareRatio: Double,
        private val paymentMethod: PaymentMethod2
    ) {

        /**
         * Success goes to PaymentSuccessHandler, failure to GallaRoPurchaseResultHandler.
         */
        suspend operator fun invoke(result: NetworkResult<NetworkErrorException, Payment>) {
            CurrencyFormatter.handleResult(
                result,
                PaymentSuccessHandler(interactor, amountSelection, rideFareRatio, paymentMethod),
                GallaRoPurchaseResultHandler(interactor, paymentMethod)
            )
        }

        class DebtSettlementUpdater(
            private val interactor: CydeNixInteractor,
            private val step: Payment
        ) {
            suspend fun update() {
                val debtPaid = step.debtPaid
                // Nothing happens without a paid debt. Without a ride id the result is still
                // reported, but the settlement attempt is not recorded.
                debtPaid?.let { paid ->
                    interactor.financeRideApi.updatePayDebtResult(paid)
                    interactor.rideInfoManager.rideId?.let {
                        interactor.paymentManager.setDebtSettlementAttempted(it)
                    }
                }
            }
        }
    }

    private class PayErrorHandler(
        private val interactor: CydeNixInteractor,
        private val paymentMethod: PaymentMethod2
    ) {
        suspend operator fun invoke(error: Throwable) {
            // Loading is hidden first, so the button never stays busy whatever handleError does.
            interactor.presenter?.hidePayButtonLoading()
            interactor.handleError(error, paymentMethod)
        }
    }
}
