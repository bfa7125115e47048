package webview.bridge

import cab.snapp.webview.unit.WebViewInteractor

/** The page's close message, handled on the UI thread: the close event, then the web view finishes. */
class WebViewCloseRunnable(private val interactor: WebViewInteractor, private val message: String) : Runnable {
    override fun run() {
        interactor.runJsbClose(message)
    }
}
