package dravefen

import app.fintech.extensions.handleResult

/**
 * Coroutine to launch AP wallet registration and handle result.
 */
class LaunchApWalletRegistrationCoroutine(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke() {
        // Success opens the registration page, failure shows its error; both hide the loading.
        val callbacks = PaymentCallbacks(interactor)
        interactor.apSubscriptionManager
            .registerApWallet("exampleapp://open/main/addcredit")
            .handleResult(callbacks.onActivateDirectDebitSucceed, callbacks.onActivateDirectDebitFail)
    }
}
