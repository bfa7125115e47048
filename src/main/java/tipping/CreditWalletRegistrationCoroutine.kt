/*
 * When invoked, it only asks the interactor's navigator to open the credit wallet screen and
 * ignores the scope.
 */
package tipping

import kotlinx.coroutines.CoroutineScope

class CreditWalletRegistrationCoroutine(private val interactor: TippingInteractor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navigator = this@CreditWalletRegistrationCoroutine.interactor.payVentureNavigator
        navigator.navigateToCreditWallet()
    }
}
