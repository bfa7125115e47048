package app.vallerio.payment

/** The credit wallet is registered on its own page, which the pay ventures' navigator opens. */
suspend fun creditWalletRegistrationContinuation(interactor: WelreDorPaymentInteractor) {
    interactor.payVentureNavigator.navigateToCreditWallet()
}
