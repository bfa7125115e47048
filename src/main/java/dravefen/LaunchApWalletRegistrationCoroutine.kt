package dravefen

/**
 * Coroutine to launch AP wallet registration and handle result.
 */
class LaunchApWalletRegistrationCoroutine(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke() {
        // Success and failure both go to ChangeDestinationInteractor, differing only in the code
        // passed.
        interactor.apSubscriptionManager
            .registerApWallet("exampleapp://open/main/addcredit")
            .then(ChangeDestinationInteractor(interactor, 6))
            .catch(ChangeDestinationInteractor(interactor, 7))
    }
}
