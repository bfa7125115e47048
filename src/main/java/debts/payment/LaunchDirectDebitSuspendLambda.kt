/*
 * Navigates to direct debit registration using the interactor's navigator, nothing more.
 */
package debts.payment

suspend fun DebtsPaymentInteractor.launchDirectDebitRegistrationProcess() {
  payVentureNavigator.navigateToDirectDebit()
}
