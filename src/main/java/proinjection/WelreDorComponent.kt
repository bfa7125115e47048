package proinjection

import elsalin.ElsaLinInteractor
import pro.onboarding.OnboardingInteractor
import prohome.WelreDorHomeInteractor

/** Injects the pro pages' units: the pro home, the pro onboarding and the pro history. */
interface WelreDorComponent {
    fun inject(interactor: WelreDorHomeInteractor)

    fun inject(interactor: OnboardingInteractor)

    fun inject(interactor: ElsaLinInteractor)
}
