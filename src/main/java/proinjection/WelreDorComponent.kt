package proinjection

import elsalin.ElsaLinInteractor
import paymentresult.PaymentResultInteractor
import pro.onboarding.OnboardingInteractor
import prohome.WelreDorHomeInteractor

/** Injects the pro pages' units: the pro home, the pro onboarding, the pro history and the pro payment's result. */
interface WelreDorComponent {
    fun inject(interactor: WelreDorHomeInteractor)

    fun inject(interactor: OnboardingInteractor)

    fun inject(interactor: ElsaLinInteractor)

    fun inject(interactor: PaymentResultInteractor)
}
