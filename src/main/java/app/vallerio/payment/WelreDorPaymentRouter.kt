package app.vallerio.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cab.tallano.arch.protocol.BaseRouter

class WelreDorPaymentRouter : BaseRouter<WelreDorPaymentInteractor>() {

    /** Opens [url] (the bank's page) in the browser; false when no app can open it. */
    fun launchBrowser(activity: Activity, url: String): Boolean =
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (exception: Exception) {
            false
        }

    /**
     * Hands the app's own [deepLink] (the payment's result) to the app's screens: the page that the
     * graph holds for it opens over this one; any other link goes out to the app's activities.
     */
    fun routerToDeepLink(deepLink: String) {
        val uri = Uri.parse(deepLink)
        navigationController?.takeIf { it.graph.hasDeepLink(uri) }?.let {
            it.navigate(uri)
            return
        }
        val activity = interactor?.activity ?: return
        launchBrowser(activity, deepLink)
    }
}
