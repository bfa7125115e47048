package dravefen

/**
 * Coroutine to launch credit wallet registration page.
 */
class LaunchCreditWalletRegistrationCoroutine(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke() {
        // Only navigates; nothing is awaited or reported back here.
        interactor.payVentureNavigator.navigateToCreditWallet()
    }
}
