package app.club.home

import app.galmelor.GalmelorPassage
import cab.tallano.report.crashlytics.CrashlyticsProviders
import deeplink7.DeeplinkData

class InteractorCallback(
    private val interactor: ClubHomeInteractor,
    // Selects which of the interactor callbacks this instance performs.
    private val i: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {
                // Spreads the array into varargs. p1 must be an Array<GalmelorPassage>, or the cast
                // throws.
                interactor.galmelorApi.declarePassage(*(p1 as Array<GalmelorPassage>))
            }
            1 -> {
                interactor.crashlytics.logNonFatalException(
                    p1 as Exception,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase
                )
            }
            else -> {
                // Any selector other than 0 or 1 treats p1 as a deep link string. With no router
                // attached, nothing happens.
                interactor.router?.navigate(DeeplinkData(deepLink = p1 as String))
            }
        }
    }
}
