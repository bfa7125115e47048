package debts.payment

import cab.tallano.arch.protocol.BaseRouter

/**
 * The debts' payment page goes back, or out to the bank's page (launchBrowserIntent).
 */
class DebtsPaymentRouter : BaseRouter<DebtsPaymentInteractor>()
