/*
 * Routes the safety-center screen to its destinations through the interactor's
 * overTheMapNavController, using fixed action ids. A missing interactor or controller turns any
 * navigation into a no-op. Web pages bypass the nav controller and open through the supplied
 * launcher.
 */
package image

import android.os.Bundle
import app.jsbridge.WebViewLauncher
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import safety.R

class TalviViaRouter : BaseRouter<TalviViaInteractor>() {
    fun navigateToIxsaDex(bannerType: String) {
        interactor?.overTheMapNavController?.navigate(
            R.id.action_talviViaController_to_talviViaCheckupController,
            Bundle().apply {
                // Both keys travel as arguments to the checkup destination; the source is fixed to
                // TalviViaBanner.
                putString("safety_checkup_banner_type_event_value", bannerType)
                putString(
                    "safety_checkup_banner_source_event_value",
                    "TalviViaBanner"
                )
            },
        )
    }

    fun routeToAlvaNia() {
        interactor?.overTheMapNavController?.navigate(R.id.action_talviViaController_to_alvaNiaController)
    }

    /**
     * The caller's bundle is handed to the destination as its arguments.
     */
    fun routeToTrustedContact(bundle: Bundle) {
        interactor?.overTheMapNavController?.navigate(R.id.action_talviViaController_to_trustedContactController, bundle)
    }

    /**
     * Navigates up from the current destination instead of following a fixed action.
     */
    fun navigateBack() {
        interactor?.overTheMapNavController?.navigateUp()
    }

    fun routeToWebHost(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }
}
