/*
 * Routes the in-ride payment flow to the credit wallet by opening the given URL with the supplied
 * web view launcher.
 */
package cab.snapp.fintech.in_ride_payment

import cab.tallano.arch.protocol.BaseRouter
import app.jsbridge.WebViewLauncher
import dravefen.CydeNixInteractor

class CydeNixRouter : BaseRouter<CydeNixInteractor>() {
    fun routeToCreditWallet(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }
}
