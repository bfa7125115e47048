/*
 * Finishes a successful ride payment by recording analytics, closing the pay UI and leaving the
 * screen. If a redirect URL opens in a browser, the flow ends right after navigating back.
 * Otherwise, while debt settlement is active, a debt update is launched before navigating back.
 */
package dravefen

import androidx.lifecycle.viewModelScope
import app.payment.model2.Payment
import cab.snapp.fintech.common.launchBrowserIntent
import kotlinx.coroutines.launch
import payment.method.PaymentMethod

/**
 * Handles successful payment result.
 */
class PaymentSuccessHandler(
    private val interactor: CydeNixInteractor,
    private val amountSelection: String,
    private val rideFareRatio: Double,
    private val paymentMethod: PaymentMethod
) : Function1<Payment, Unit> {

    override fun invoke(payment: Payment) {
        interactor.analyticsDelegate.sendAmountSelectorButtonsEvent(amountSelection)
        interactor.analyticsDelegate.sendSuccessfulPaymentRideFareRatioEvent(rideFareRatio, interactor.paymentManager.rideCost)
        interactor.analyticsDelegate.sendSuccessfulPaymentEvent(paymentMethod.gateway)

        interactor.presenter?.hidePayButtonLoading()
        interactor.presenter?.dismissAmountSelectorBottomSheet()

        val redirectUrl = payment.redirectUrl
        if (redirectUrl != null) {
            val activity = interactor.activity
            // The router is read only when an activity exists. Both are needed; otherwise
            // browserResult stays null and the redirect is ignored.
            val router = if (activity != null) interactor.router else null
            val browserResult = if (activity != null && router != null) {
                router.launchBrowserIntent(activity, redirectUrl)
            } else {
                null
            }
            // Returning here skips the debt settlement update, even when debt settlement is
            // active.
            if (browserResult != null) {
                interactor.navigateBack()
                return
            }
        }

        if (interactor.debtSettlementState.value) {
            // launch does not wait, so navigateBack runs before the update finishes. Because the
            // update runs in viewModelScope, it is cancelled if that scope is cleared.
            interactor.viewModelScope.launch {
                CydeNixInteractor.PayResultHandler.DebtSettlementUpdater(interactor, payment).update()
            }
        }

        interactor.navigateBack()
    }
}
