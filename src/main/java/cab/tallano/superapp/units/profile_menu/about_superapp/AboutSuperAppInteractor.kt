/*
 * Reads the app version name when the unit is created and hands it to the presenter. If the
 * package-manager lookup fails, the exception is printed and logged as non-fatal to both
 * AppMetrica and Firebase through the injected logger. Back presses go straight to the hosting
 * activity.
 */
package cab.tallano.superapp.units.profile_menu.about_superapp

import aboutus.AboutSuperAppPresenter
import aboutus.AboutSuperAppRouter
import app.ui.extensions.getVersionNameFromPackageManager
import cab.tallano.arch.protocol.BaseInteractor
import crashlytics.CrashlyticsLogger
import cab.tallano.report.crashlytics.CrashlyticsProviders
import javax.inject.Inject

internal class AboutSuperAppInteractor : BaseInteractor<AboutSuperAppRouter, AboutSuperAppPresenter>() {

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    override fun onUnitCreated() {
        super.onUnitCreated()
        // With no activity, setVersion is never called and the version label stays unset.
        activity?.let {
            presenter?.setVersion(
                activity!!.getVersionNameFromPackageManager { exception ->
                    exception.printStackTrace()
                    // Only runs on lookup failure, so the injected logger must be ready by then.
                    crashlytics.logNonFatalException(
                        exception,
                        CrashlyticsProviders.AppMetrica,
                        CrashlyticsProviders.Firebase
                    )
                }
            )
        }
    }

    fun onBackPressed() {
        activity?.onBackPressed()
    }
}
