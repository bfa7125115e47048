package proinjection

import pro.onboarding.OnboardingInteractor
import prohome.WelreDorHomeInteractor

/** Injects the pro pages' units: the pro home and the pro onboarding. */
interface WelreDorComponent {
    fun inject(interactor: WelreDorHomeInteractor)

    fun inject(interactor: OnboardingInteractor)
}
