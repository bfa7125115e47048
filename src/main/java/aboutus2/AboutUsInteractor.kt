/*
 * Drives the about-us screen. On creation it injects dependencies through the application's side
 * component, subscribes to the about-us content stream and pushes the text to the presenter, sets
 * the app version name, and reports the screen name to analytics. finish and
 * openTermsAndConditionLink act only while an activity is attached. aboutContent keeps the last
 * text received, so errors and empty responses re-send what the presenter already had.
 */
package aboutus2

import aboutus.AboutUsPresenter
import aboutus.AboutUsRouter
import analytics.AnalyticsReporter
import android.content.Intent
import android.net.Uri
import app.deleteaccount.di.getSideComponent
import app.network2.ApiEndpoints
import app.network2.RideService
import app.ui.extensions.getVersionNameFromPackageManager
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.core.data.model.responses.AboutUsResponse
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import illustration.reportScreenNameToFirebaseAndWebEngage
import javax.inject.Inject

class AboutUsInteractor : BaseInteractor<AboutUsRouter, AboutUsPresenter?>() {
    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var tallanoDataLayer: RideService
    /**
     * Last non-null content received; it is re-sent on errors and on responses without content, so
     * the screen keeps its previous text instead of losing it.
     */
    private var aboutContent = ""

    fun finish() {
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        val application =
            if (activity != null) activity.application else null
        val sideComponent = application?.getSideComponent()
        // Injection must happen before tallanoDataLayer is read in the next statement.
        sideComponent?.inject(this)
        // Emissions that arrive after the presenter or activity has gone are dropped, and
        // aboutContent is not updated for them.
        addDisposable(tallanoDataLayer.aboutUsContent.subscribe(AboutUsContentListener@{ aboutUsResponse: AboutUsResponse ->
            if (presenter == null || activity == null) {
                return@AboutUsContentListener
            }
            if (aboutUsResponse != null && aboutUsResponse.aboutContent != null) {
                aboutContent = aboutUsResponse.aboutContent
            }
            presenter?.setAboutUsContent(aboutContent)
        }, AboutUsErrorListener@{ throwable: Throwable? -> presenter?.setAboutUsContent(aboutContent) }))
        // If reading the version name fails, the exception is printed and logged as non-fatal to
        // both AppMetrica and Firebase.
        presenter?.setVersion(activity.getVersionNameFromPackageManager(
            { e: Exception ->
                e.printStackTrace()
                crashlytics.logNonFatalException(e,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase)
            }))
        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "About Us Screen")
    }

    fun openTermsAndConditionLink() {
        if (activity != null) {
            try {
                // The link opens in whatever app handles ACTION_VIEW. If startActivity throws, for
                // example when no app can handle the URI, the error is logged as non-fatal and
                // nothing else happens.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ApiEndpoints.termsAndConditionLink))
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                crashlytics.logNonFatalException(e,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase)
            }
        }
    }
}
