/*
 * Works out whether the in-ride debt component can be toggled and whether it shows at all for the
 * given payment method, then pushes both states to the presenter. The first state passed is always
 * UN_CHECK.
 */
package dravefen

import cab.tallano.fintech.units.common.views.model.InRideDebtState
import payment.method.CreditWalletPaymentMethod
import payment.method.DirectDebitPaymentMethod
import payment.method.PaymentMethod
import text.TextResource

/**
 * Coroutine that determines debt component visibility and enabled states.
 */
class SetDebtComponentStatesCoroutine(
    private val paymentMethod: PaymentMethod?,
    private val interactor: CydeNixInteractor
) {
    suspend operator fun invoke() {
        val isDirectDebitNotAvailable = !interactor.isPassengerBoarded() && (paymentMethod is DirectDebitPaymentMethod)

        // A null ride id leaves this false.
        var hasAlreadyAttempted = false
        val rideId = interactor.rideInfoManager.rideId
        if (rideId != null) {
            val attempted = interactor.paymentManager.hasAttemptedDebtSettlement(rideId)
            hasAlreadyAttempted = attempted
        }

        val isCreditInsufficient = paymentMethod is CreditWalletPaymentMethod && (paymentMethod.sufficientForDebt == false)
        // The casts run only after the type check inside isCreditInsufficient has passed, because
        // && short-circuits. A null sufficientForDebt does not count as insufficient.
        val shouldRestrictCreditWallet = isCreditInsufficient && !(paymentMethod as CreditWalletPaymentMethod).isPreferredMethod
        val shouldNotRestrictCreditWallet = isCreditInsufficient && (paymentMethod as CreditWalletPaymentMethod).isPreferredMethod
        val checkState = if (shouldRestrictCreditWallet || hasAlreadyAttempted) InRideDebtState.DISABLE else InRideDebtState.ENABLE
        // For example, a preferred credit wallet with sufficientForDebt false gives ENABLE and
        // GONE with no message. The same wallet when not preferred, with the passenger boarded and
        // no earlier attempt, gives DISABLE and VISIBLE plus the insufficient-credit error.
        val visibilityState = if (shouldNotRestrictCreditWallet || paymentMethod?.inEligibleForDebt == true || paymentMethod == null || isDirectDebitNotAvailable) {
            InRideDebtState.GONE
        } else {
            InRideDebtState.VISIBLE
        }
        if (shouldRestrictCreditWallet) {
            interactor.presenter?.displayErrorMessage(TextResource.from(cab.tallano.passenger.PassengerStringResources.payment_in_ride_debt_credit_wallet_in_sufficient))
        }
        interactor.presenter?.setDebtComponentStates(InRideDebtState.UN_CHECK, checkState, visibilityState)
    }
}
