/*
 * Like the credit wallet version, invoking it only opens the direct debit screen through the
 * interactor's navigator.
 */
package tipping

import kotlinx.coroutines.CoroutineScope

class DirectDebitRegistrationCoroutine(private val interactor: TippingInteractor) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val payVenture = interactor.payVentureNavigator
        payVenture.navigateToDirectDebit()
    }
}
