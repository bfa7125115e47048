/*
 * Sends a deeplink to the in-app referral screen, the internal deeplink dispatcher or an external
 * link; the lateinit collaborators must be injected before navigating.
 */
package referral.superapp

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import app.drawable.IdResources
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.DeeplinkParser
import app.ui.extensions.openExternalLink
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.arch.protocol.BaseRouter
import crashlytics.CrashlyticsLogger
import javax.inject.Inject

class SuperAppReferralRouter : BaseRouter<SuperAppReferralInteractor>() {

    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    @Inject
    lateinit var deepLinkHandler: DeeplinkDispatcher

    @Inject
    lateinit var deeplinkQuery: DeeplinkParser

    fun navigateWithDeepLink(deeplinkUri: Uri, activity: Activity) {
        if (deeplinkUri.scheme == "exampleapp" && deeplinkUri.host == "open" && deeplinkUri.path == "/services/cabreferral") {
            navigationController.navigate(IdResources.ReferralController, bundleOf("SupperAppReferral" to true))
        } else if (deeplinkQuery.isRelateToSuperAppDeeplink(deeplinkUri.toString()))
            deepLinkHandler.dispatchInternalDeepLink(activity, deeplinkUri.toString())
        else
            activity.openExternalLink(deeplinkQuery.getNormalizedServiceUrl(deeplinkUri) ?: deeplinkUri.toString()) {
                crashlytics.logNonFatalException(it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            }
    }
}
