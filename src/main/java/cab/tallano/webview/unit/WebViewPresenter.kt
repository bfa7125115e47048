/*
 * Forwards UI commands to a WebViewView and back-navigation taps to a WebViewInteractor, holding
 * both only through soft references. setView and setInteractor must be called first; until then,
 * or once the garbage collector has cleared a reference, every forwarded call does nothing.
 * loadAuthToken does not load anything at once: it registers a bridge callback that later calls
 * loadUrl through whatever view is current at that moment.
 */
package cab.tallano.webview.unit

import app.jsbridge.JavaScriptBridge
import app.jsbridge.WebViewChromeClient
import cab.snapp.webview.unit.WebViewInteractor
import cab.tallano.webview.options.ToolbarOptions
import java.lang.ref.SoftReference

class WebViewPresenter {
    /**
     * Soft references let the view and interactor be reclaimed under memory pressure; callers get
     * no signal when that happens.
     */
    private var viewRef: SoftReference<WebViewView?>? = null
    private var interactorRef: SoftReference<WebViewInteractor?>? = null

    private val view: WebViewView?
        get() = viewRef?.get()

    fun addJsBridge(tallanoJavaScriptBridge: JavaScriptBridge, name: String) {
        view?.addJsBridge(tallanoJavaScriptBridge, name)
    }

    fun addWebChromeClient(tallanoWebViewChromeClient: WebViewChromeClient) {
        view?.addWebChromeClient(tallanoWebViewChromeClient)
    }

    fun addWebViewClient(tallanoWebViewClient: WebViewInteractor.InteractorWebViewClient) {
        view?.addWebViewClient(tallanoWebViewClient)
    }

    fun applyWebViewSettings() {
        view?.applyWebViewSettings()
    }

    fun closeKeyboard() {
        view?.closeKeyboard()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun loadUrl(url: String) {
        view?.loadUrl(url)
    }

    /** Once the page says it is ready for auth, the auth token function is loaded into it. */
    fun loadAuthToken(authTokenUrl: String, bridge: JavaScriptBridge) {
        // Replaces any listener already set on this bridge, so only the most recent auth URL is
        // loaded.
        bridge.onReadyForAuthListener = JavaScriptBridge.ReadyForAuthListener { loadUrl(authTokenUrl) }
    }

    fun onBackPressed() {
        interactorRef?.get()?.routeBack()
    }

    fun onHomePressed() {
        interactorRef?.get()?.routeHome()
    }

    /**
     * Returns false when the view is gone or its WebView has no history to go back to.
     */
    fun onWebViewBack(): Boolean {
        closeKeyboard()
        return view?.onWebViewBack() ?: false
    }

    fun setInteractor(interactor: WebViewInteractor) {
        interactorRef = SoftReference(interactor)
    }

    fun setView(view: WebViewView?) {
        viewRef = SoftReference(view)
    }

    fun setupToolbar(toolbarOptions: ToolbarOptions?) {
        // Null options hide the whole toolbar; otherwise each null field inside the options hides
        // only its own toolbar element.
        if (null == toolbarOptions) {
            view?.hideToolbar()
        } else {
            view?.showToolbar()
            view?.setToolbarDirection(toolbarOptions.direction)
            view?.setUpToolbarTitle(toolbarOptions.title)
            view?.setUpToolbarBackButton(toolbarOptions.backButtonIcon)
            view?.setupHomeButton(toolbarOptions.homeButtonIcon)
        }
    }

    fun showLoading() {
        view?.showLoading()
    }
}
