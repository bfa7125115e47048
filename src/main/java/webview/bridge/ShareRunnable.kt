/*
 * UI-thread task that starts sharing through the interactor's router. It is skipped when the
 * router is null, and it expects the activity to still be set.
 */
package webview.bridge

import cab.snapp.webview.unit.WebViewInteractor

class ShareRunnable(private val interactor: WebViewInteractor, private val text: String) : Runnable {
    override fun run() {
        val router = interactor.router
        if (router != null) {
            router.routeToShareIntent(interactor.activity!!, text, interactor.crashlytics)
        }
    }
}
