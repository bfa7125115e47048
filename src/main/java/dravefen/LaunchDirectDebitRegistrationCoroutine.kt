package dravefen

/**
 * Coroutine to launch direct debit registration page.
 */
class LaunchDirectDebitRegistrationCoroutine(private val interactor: CydeNixInteractor) {
    suspend operator fun invoke() {
        // Only navigates; nothing is awaited or reported back here.
        interactor.payVentureNavigator.navigateToDirectDebit()
    }
}
