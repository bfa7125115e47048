/*
 * Field injection for the fintech interactors: each overload takes an interactor and sets its
 * dependencies in place, so an interactor must be passed here before it reads them. Kotlin picks
 * the overload by the argument's static type.
 */
package app.fintech.di

import app.callbacks2.TopUpInteractor
import credit.CreditInteractor
import ixrozo.IxroZoInteractor
import debts.DebtsInteractor
import dravefen.CydeNixInteractor
import debts.payment.DebtsPaymentInteractor
import tipping.TippingInteractor
import app.vallerio.payment.WelreDorPaymentInteractor

/**
 * The fintech units' graph: each interactor asks the application's fintechComponent() for it and
 * has its fields filled here.
 */
interface FintechComponent {
    fun inject(topUpInteractor: TopUpInteractor)

    fun inject(debtsInteractor: DebtsInteractor)

    fun inject(debtsPaymentInteractor: DebtsPaymentInteractor)

    fun inject(cydeNixInteractor: CydeNixInteractor)

    fun inject(creditInteractor: CreditInteractor)

    fun inject(ixroZoInteractor: IxroZoInteractor)

    fun inject(tippingInteractor: TippingInteractor)

    fun inject(welreDorPaymentInteractor: WelreDorPaymentInteractor)

    /**
     * Two different types share the simple name TopUpInteractor; this overload is for the one in
     * cab.tallano.fintech.top_up, the first one for the one in app.callbacks2.
     */
    fun inject(topUpInteractor: cab.tallano.fintech.top_up.TopUpInteractor)

    fun inject(tallanoWalletInteractor: cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletInteractor)
}
