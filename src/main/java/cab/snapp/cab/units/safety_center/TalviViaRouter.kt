/*
 * Moves between safety-center destinations on the over-the-map navigation controller reached
 * through the interactor; if the interactor or that controller is null, the navigation calls do
 * nothing.
 */
package cab.snapp.cab.units.safety_center

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.cab.R
import cab.tallano.webview.snappwebview.TallanoWebView

class TalviViaRouter : BaseRouter<TalviViaInteractor>() {

    fun navigateBack() {
        interactor?.getOverTheMapNavController()?.navigateUp()
    }

    fun routeToAlvaNia() {
        interactor?.getOverTheMapNavController()?.navigate(R.id.action_talviViaController_to_alvaNiaController)
    }

    fun routeToWebHost(tallanoWebView: TallanoWebView, url: String) {
        tallanoWebView.open(url)
    }
}
