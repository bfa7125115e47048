/*
 * Hosts a web page inside an Activity: on unit creation it reads a serialized
 * TallanoWebView.Builder from the launching Intent, wires optional chrome, JavaScript bridge and
 * toolbar setup into the presenter, and loads the requested url with extra query parameters
 * appended. Link taps flow from TallanoWebViewClient into handleUrlInternally, which decides
 * whether to close the screen, hand the link to another app, or let the web view load it. File
 * picking is a two-step exchange: the chrome client hands over a callback, the router starts a
 * chooser with request code 1, and onActivityResult completes that callback. The builder is
 * lateinit, so every url or page callback relies on onUnitCreated having run with a non-null
 * activity first.
 */
package cab.tallano.webview.unit

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.report.crashlytics.CrashlyticsProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.snapputility.TallanoPermissionUtility
import cab.tallano.webview.snappwebview.JavaScriptBridge
import cab.tallano.webview.snappwebview.TallanoWebChromeClient
import cab.tallano.webview.snappwebview.TallanoWebView
import java.net.URI

class WebViewInteractor : BaseInteractor<WebViewRouter, WebViewPresenter>() {

    /**
     * Pending file chooser callback, held between starting the chooser and onActivityResult; null
     * when no chooser is open.
     */
    private var chooseFileCallback: ValueCallback<Array<Uri>?>? = null
    /**
     * Set only in onUnitCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var tallanoWebViewBuilder: TallanoWebView.Builder

    /**
     * Client that forwards page events and url loading of the web view to this interactor.
     */
    var webViewClient = TallanoWebViewClient()

    companion object

    /**
     * Closes the keyboard and finishes the hosting [Activity].
     */
    fun finishActivity() {
        presenter?.closeKeyboard()
        activity?.finish()
    }

    /**
     * Handles given [url] using the internal url options. If [url] starts with the `back button deeplink` scheme the
     * Activity is finished. If it starts with the `open in browser` scheme the rest of it is opened in the system's
     * default browser. If its host matches one of the deeplinks and it ends with `/print/pdf` it is opened in a
     * browser. A `tel:` url is opened in the dialer.
     *
     * @param url The url to handle.
     * @return True if [url] is handled. False otherwise.
     */
    fun handleUrlInternally(url: String): Boolean {
        // Checks run in a fixed order and the first match wins, so a url matching both schemes
        // only triggers the back action.
        if (tallanoWebViewBuilder.internalUrlOptions?.backUrlScheme != null &&
            url.startsWith(tallanoWebViewBuilder.internalUrlOptions?.backUrlScheme!!)
        ) {
            finishActivity()
            return true
        }
        if (tallanoWebViewBuilder.internalUrlOptions?.openInBrowserScheme != null &&
            url.startsWith(tallanoWebViewBuilder.internalUrlOptions?.openInBrowserScheme!!)
        ) {
            launchUrl(url.removePrefix(tallanoWebViewBuilder.internalUrlOptions?.openInBrowserScheme!!))
            return true
        }

        // A url with no host yields null here, and so does a deeplink with no host, so null ==
        // null still matches when the url ends with "/print/pdf".
        val uri = Uri.parse(url)
        val host = uri.host

        for (deeplink in tallanoWebViewBuilder.internalUrlOptions?.deeplinks ?: listOf()) {
            val deeplinkHost = Uri.parse(deeplink).host
            if (deeplinkHost == host && url.endsWith("/print/pdf")) {
                launchUrl(url)
                return true
            }
        }

        if (url.startsWith("tel:")) {
            try {
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse(url)
                }
                activity?.startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            // Returns true even when no dialer exists, so the web view never tries to load the
            // tel: url itself.
            return true
        }
        return false
    }

    /**
     * Opens [url] in the system's default browser.
     *
     * @param url The url to open in the system's default browser.
     */
    fun launchUrl(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Completes the callback stored by the file chooser listener, which starts the chooser with
     * request code 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 1 is the request code used when starting the file chooser
        if (requestCode == 1) {
            if (chooseFileCallback != null) {
                // A cancelled pick or a missing Intent leads to null, and the callback still
                // receives null so the page's chooser finishes with no file.
                val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data
                if (result != null) {
                    chooseFileCallback?.onReceiveValue(arrayOf(result))
                } else {
                    chooseFileCallback?.onReceiveValue(null)
                }
            }
            // Cleared even when no callback was pending, so a later result cannot reach a stale
            // page request.
            chooseFileCallback = null
        }
    }

    override fun onApplicationRootBackPressed() {
        super.onApplicationRootBackPressed()
        // Finishes only when the presenter reports it could not go back; with a null presenter the
        // comparison is false and nothing happens.
        if (presenter?.onWebViewBack() == false) {
            finishActivity()
        }
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        if (activity != null) {
            // The cast throws if the extra is missing, so launchers must always put the builder in
            // the Intent.
            tallanoWebViewBuilder = activity?.intent?.getSerializableExtra("tallano_web_view_builder") as TallanoWebView.Builder

            if (tallanoWebViewBuilder.allowGeolocationPermission || tallanoWebViewBuilder.withFilePicker) {
                val webChromeClient = TallanoWebChromeClient(
                    tallanoWebViewBuilder.allowGeolocationPermission,
                    tallanoWebViewBuilder.withFilePicker
                )
                // Only video capture requests get an answer; a request without
                // RESOURCE_VIDEO_CAPTURE is neither granted nor denied here.
                webChromeClient.setOnPermissionRequestListener { request: PermissionRequest? ->
                    if (request!!.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        TallanoPermissionUtility.getPermission(
                            activity,
                            arrayOf(
                                Manifest.permission.CAMERA,
                                Manifest.permission.RECORD_AUDIO
                            ),
                            object : TallanoPermissionUtility.PermissionListener {
                                override fun onPermissionGranted() {
                                    request.grant(
                                        arrayOf(
                                            PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                                            PermissionRequest.RESOURCE_AUDIO_CAPTURE
                                        )
                                    )
                                }

                                override fun onPermissionDenied(permissions: ArrayList<String>) {
                                    request.deny()
                                }
                            }
                        )
                    }
                }
                webChromeClient.setOnRouteToFileChooserListener { callback ->
                    chooseFileCallback = callback
                    // Request code 1 must match the value checked in onActivityResult.
                    controller?.let { router?.startFileChooserIntent(activity!!, it, 1) }
                }
                webChromeClient.setOnCreateWindowListener { url: String? ->
                    url?.let { launchUrl(it) }
                }
                presenter?.addWebChromeClient(webChromeClient)
            }
            if (tallanoWebViewBuilder.jsBridgeOptions != null) {
                val bridge = JavaScriptBridge()
                // Bridge listeners are posted to the UI thread before they touch the presenter or
                // finish the Activity.
                bridge.setOnReadyListener {
                    activity?.runOnUiThread {
                        presenter?.hideLoading()
                    }
                }
                if (tallanoWebViewBuilder.jsBridgeOptions?.finishOnClose!!) {
                    bridge.setOnCloseListener {
                        activity?.runOnUiThread {
                            finishActivity()
                        }
                    }
                }
                if (tallanoWebViewBuilder.jsBridgeOptions?.authTokenUrl != null) {
                    activity?.runOnUiThread {
                        // A blank token url adds no auth listener, even though it passed the null
                        // check above.
                        if (tallanoWebViewBuilder.jsBridgeOptions?.authTokenUrl?.isNotBlank() == true) {
                            bridge.setOnReadyForAuthListener { presenter?.loadUrl(tallanoWebViewBuilder.jsBridgeOptions?.authTokenUrl!!) }
                        }
                    }
                }
                presenter?.addJsBridge(bridge, "pwaJSBridge")
            }

            presenter?.applyWebViewSettings()

            presenter?.addWebViewClient(webViewClient)

            presenter?.setupToolbar(tallanoWebViewBuilder.toolbarOptions)

            val incomingUrl = activity?.intent?.getStringExtra("tallano_web_vieW_url") ?: ""
            var uri = URI(incomingUrl)
            tallanoWebViewBuilder.queryParamOptions?.params?.let {
                for (entry in it.entries) {
                    var newQuery = uri.rawQuery
                    // This URI constructor quotes illegal characters, so a value with a space ends
                    // up as "%20" in the raw query.
                    val queryParam = URI(null, null, null, entry.key + "=" + entry.value, null).rawQuery
                    newQuery = if (newQuery == null) queryParam else "$newQuery&$queryParam"
                    val fragmentPart = uri.rawFragment?.let { "#$it" } ?: ""
                    uri = URI(
                        uri.toString().substringBefore('#').substringBefore('?') + "?" + newQuery + fragmentPart
                    )
                }
            }

            // An absent url extra becomes an empty URI, so only the appended query, if any, is
            // loaded.
            presenter?.loadUrl(uri.toString())
        }
    }

    /**
     * Acts as a toolbar back action and follows the same go-back-or-finish rule as the system back
     * key.
     */
    fun routeBack() {
        onApplicationRootBackPressed()
    }

    fun routeHome() {
        finishActivity()
    }

    inner class TallanoWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            /**
             * Not used so far
             */
            super.onPageStarted(view, url, favicon)
        }

        /**
         * The configured JavaScript function is passed to loadUrl after every finished page,
         * including redirects and later navigations, and only then is the loading indicator
         * hidden.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (tallanoWebViewBuilder.jsFunctionOptions?.function != null) {
                presenter?.loadUrl(tallanoWebViewBuilder.jsFunctionOptions?.function!!)
            }
            presenter?.hideLoading()
        }

        /**
         * Returning true stops the web view from loading the url; false lets it navigate normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlInternally(url)
        }
    }

    /**
     * Reports a failed chooser launch as a non-fatal exception to both crash reporting services.
     */
    fun onStartFileChooserIntentError(e: Exception) {
        CrashlyticsProvider.getCrashlytics().logNonFatalException(
            e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase
        )
    }
}
