/*
 * Routes WebView browser-chrome callbacks to the app. Console messages go to the bridge logger.
 * New-window, media-permission and file-chooser requests are handed to optional listener fields
 * that the host sets after construction. The two constructor flags decide whether geolocation
 * prompts are granted automatically, and whether permission and file requests are handled here or
 * left to the default WebChromeClient behaviour.
 */
package app.jsbridge

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import webview2.BridgeLogger

class WebViewChromeClient(
    private val allowGeolocation: Boolean,
    private val handleRequests: Boolean,
    private val logger: BridgeLogger,
) : WebChromeClient() {
    var onRouteToFileChooserListener: OnRouteToFileChooserListener? = null
    var onPermissionRequestListener: OnPermissionRequestListener? = null
    var onCreateWindowListener: OnCreateWindowListener? = null

    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
        return if (message != null) {
            logger.log(message)
            true
        } else {
            super.onConsoleMessage(message)
        }
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The URL under the touch point is passed on. Returning false tells the WebView that no
        // window was created, so resultMsg is never sent.
        view.hitTestResult.extra?.let { onCreateWindowListener?.onCreateWindow(it) }
        return false
    }

    override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
        if (allowGeolocation) {
            // Grants the origin without retaining the decision, so the prompt callback fires again
            // on the next request.
            callback.invoke(origin, true, false)
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onPermissionRequest(request: PermissionRequest?) {
        if (handleRequests) {
            onPermissionRequestListener?.onPermissionRequest(request)
        } else {
            super.onPermissionRequest(request)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return if (handleRequests) {
            // Returns true even when no listener is set, and in that case filePathCallback is
            // never invoked.
            onRouteToFileChooserListener?.onRouteToFileChooser(filePathCallback)
            true
        } else {
            false
        }
    }

    fun interface OnRouteToFileChooserListener {
        fun onRouteToFileChooser(callback: ValueCallback<Array<Uri>>?)
    }

    fun interface OnCreateWindowListener {
        fun onCreateWindow(url: String)
    }

    fun interface OnPermissionRequestListener {
        fun onPermissionRequest(request: PermissionRequest?)
    }
}
