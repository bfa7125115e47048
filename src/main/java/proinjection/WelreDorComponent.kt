package proinjection

import prohome.WelreDorHomeInteractor

/** Injects the pro pages' units: the pro home. */
interface WelreDorComponent {
    fun inject(interactor: WelreDorHomeInteractor)
}
